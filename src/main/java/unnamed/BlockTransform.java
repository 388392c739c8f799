package unnamed;

/**
 * One step of the bitsliced circuits: each implementation reads and rewrites the fields of the
 * CipherState it was built on. The two arrays are part of the signature only.
 */
interface BlockTransform
{
    void transform(byte[] input, byte[] output);
}
