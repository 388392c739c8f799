package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import org.junit.Test;

import java.lang.reflect.Field;
import java.util.Random;
import java.util.function.Function;
import java.util.function.ToIntFunction;

/** The five bitsliced circuits, each run through BlockTransform over one shared CipherState. */
public class BlockTransformTest
{
    private static final Field[] WORDS = CipherState.class.getDeclaredFields();

    private static CipherState randomState(long seed) throws Exception
    {
        Random random = new Random(seed);
        CipherState state = new CipherState();
        for (Field word : WORDS)
        {
            word.setInt(state, random.nextInt());
        }
        return state;
    }

    /** A state whose every word is all ones or all zeros, as bit `lane` of that word in `from`. */
    private static CipherState lane(CipherState from, int lane) throws Exception
    {
        CipherState state = new CipherState();
        for (Field word : WORDS)
        {
            word.setInt(state, -((word.getInt(from) >>> lane) & 1));
        }
        return state;
    }

    /**
     * Runs the circuit once on a random shared state, checks a relation that its last gates leave
     * between two words, and checks that each bit position ran as a lane of its own: the circuit
     * run on one lane spread over whole words gives that lane of the full run.
     */
    private static void check(Function<CipherState, BlockTransform> circuit,
                              ToIntFunction<CipherState> expected, ToIntFunction<CipherState> actual) throws Exception
    {
        CipherState state = randomState(7);
        BlockTransform transform = circuit.apply(state);
        transform.transform(null, null);
        assertEquals(expected.applyAsInt(state), actual.applyAsInt(state));

        CipherState before = randomState(7);
        for (int bit : new int[]{0, 13, 31})
        {
            CipherState spread = lane(before, bit);
            circuit.apply(spread).transform(new byte[16], new byte[16]);
            for (Field word : WORDS)
            {
                assertEquals(word.getName(), -((word.getInt(state) >>> bit) & 1), word.getInt(spread));
            }
        }

        CipherState twice = randomState(7);
        BlockTransform first = circuit.apply(twice);
        first.transform(null, null);
        circuit.apply(twice).transform(null, null);
        int changed = 0;
        for (Field word : WORDS)
        {
            changed += word.getInt(twice) != word.getInt(state) ? 1 : 0;
        }
        assertNotEquals("a second transform on the shared state goes on from the first", 0, changed);
    }

    @Test
    public void bitsliceRoundEndsWithWord46TheComplementOfWord140() throws Exception
    {
        check(BitsliceRound::new, s -> ~s.word140, s -> s.word46);
    }

    @Test
    public void bitsliceSubstitutionEndsWithS89AsS53AndNotS45() throws Exception
    {
        check(BitsliceSubstitution::new, s -> s.s53 & ~s.s45, s -> s.s89);
    }

    @Test
    public void bitslicedSubstitutionEndsWithBAAsBVOrAf() throws Exception
    {
        check(BitslicedSubstitution::new, s -> s.bV | s.af, s -> s.bA);
    }

    @Test
    public void stateMixerEndsWithBoAsNAndF() throws Exception
    {
        check(StateMixer::new, s -> s.N & s.F, s -> s.bo);
    }

    @Test
    public void stateTransformEndsWithW171AsW136XorW53AndNotW18() throws Exception
    {
        check(StateTransform::new, s -> s.w136 ^ (s.w53 & ~s.w18), s -> s.w171);
    }
}
