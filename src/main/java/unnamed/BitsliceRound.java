/*
 * Runs one fixed Boolean circuit over the words of a shared CipherState, treating each bit
 * position of those words as an independent lane so that every lane passes through the same gates
 * at once. BitsliceRound keeps only a reference to the state it was built with. transform then
 * runs a long straight-line sequence of AND, AND-NOT, OR, XOR and NOT steps that read and
 * overwrite that state's fields in place. Many fields act as scratch space and are overwritten
 * several times, so what a field means depends on where in the sequence it is read, and the steps
 * cannot be reordered. Results stay in the state for whoever holds it after the call.
 */
package unnamed;

/**
 * Holds no state of its own beyond the CipherState reference, so two instances built on the same
 * state act on the same words, and every holder of that state sees the effect of a call.
 */
final class BitsliceRound
  implements BlockTransform
{
  /**
   * The state that transform mutates. It is assigned once in the constructor and never replaced,
   * so every call of transform acts on the same object.
   */
  private CipherState s;

  /**
   * Stores the reference as given, with no copy and no null check. A null state surfaces only when
   * transform first dereferences s, as a NullPointerException.
   */
  BitsliceRound(CipherState state)
  {
    // Because this is the caller's object rather than a copy, the round's updates appear directly
    // in it. Calls of transform that share one state must not overlap, since every step reads and
    // writes its fields without locking.
    this.s = state;
  }

  // Bitsliced round: updates the shared state words in place; the byte arrays are not used.
  @Override
  public final void transform(byte[] in, byte[] out)
  {
    // The first gate chain leaves word91 equal to word28 ^ ((word95 ^ word91) & ~word121). For
    // example, with word95 ^ word91 = 0b1100 and word121 = 0b1010, the masked value is 0b0100, so
    // only lane 2 of word28 is flipped.
    this.s.word91 = this.s.word95 ^ this.s.word91;
    this.s.word91 = this.s.word91 & ~this.s.word121;
    this.s.word91 = this.s.word28 ^ this.s.word91;
    // These three steps form word177 ^ (word123 & ~(word91 ^ word66)) using the word91 just
    // computed, so the whole opening chain must keep this order. From here word66 is scratch, not
    // its entry value.
    this.s.word66 = this.s.word91 ^ this.s.word66;
    this.s.word66 = this.s.word123 & ~this.s.word66;
    this.s.word66 = this.s.word177 ^ this.s.word66;
    // Folding the chain into word46 produces the main selector for the first block, which
    // repeatedly combines word46, word164 and word38 until other fields take over.
    this.s.word46 = this.s.word66 ^ this.s.word46;
    // The AND and AND-NOT products of word46, word164 and word38 are built once here into scratch
    // fields so later mixing steps can reuse them. word177, word123, word91, word28 and word95
    // lose their entry values at this point.
    this.s.word66 = this.s.word46 & ~this.s.word164;
    this.s.word177 = this.s.word38 & this.s.word66;
    this.s.word123 = this.s.word38 & ~this.s.word46;
    this.s.word91 = this.s.word38 & this.s.word46;
    this.s.word28 = this.s.word46 & this.s.word164;
    this.s.word95 = this.s.word164 & ~this.s.word28;
    // word131 and word173 are updated as word28 XOR their own old value, so their entry contents
    // are mixed in rather than replaced.
    this.s.word131 = this.s.word28 ^ this.s.word131;
    this.s.word91 = this.s.word28 ^ this.s.word91;
    // word76 acts as a second-level select. A pair such as x = word76 & y followed by x = z ^ x
    // yields z in lanes where word76 is 0 and z ^ y where it is 1. With z = 0b0110, y = 0b0011 and
    // word76 = 0b0101, the AND gives 0b0001 and the result is 0b0111.
    this.s.word33 = this.s.word76 & this.s.word91;
    this.s.word91 = this.s.word91 | this.s.word76;
    this.s.word185 = this.s.word38 & this.s.word28;
    this.s.word185 = this.s.word46 ^ this.s.word185;
    this.s.word185 = this.s.word185 | this.s.word76;
    this.s.word173 = this.s.word28 ^ this.s.word173;
    this.s.word74 = this.s.word76 & this.s.word173;
    this.s.word74 = this.s.word131 ^ this.s.word74;
    this.s.word85 = this.s.word173 | this.s.word76;
    this.s.word85 = this.s.word131 ^ this.s.word85;
    this.s.word58 = this.s.word46 ^ this.s.word58;
    this.s.word58 = this.s.word76 & this.s.word58;
    this.s.word58 = this.s.word173 ^ this.s.word58;
    // AND-NOT with word30 is the next level of selection: lanes where word30 is 1 are forced to 0
    // before the value is combined further.
    this.s.word58 = this.s.word58 & ~this.s.word30;
    this.s.word173 = this.s.word46 | this.s.word164;
    this.s.word131 = this.s.word38 & ~this.s.word173;
    this.s.word131 = this.s.word164 ^ this.s.word131;
    this.s.word131 = this.s.word76 & this.s.word131;
    this.s.word187 = this.s.word38 & this.s.word173;
    this.s.word187 = this.s.word95 ^ this.s.word187;
    // word94 becomes word119 ^ (word76 | word187). That value is consumed by the word73 chain just
    // below, after which word94 is rebuilt from word6 and word46. word119 is freed for reuse a few
    // steps later.
    this.s.word94 = this.s.word76 | this.s.word187;
    this.s.word94 = this.s.word119 ^ this.s.word94;
    this.s.word131 = this.s.word187 ^ this.s.word131;
    this.s.word131 = this.s.word131 & ~this.s.word30;
    // word187 is recomputed from word38 & word173, the same product as before, because the earlier
    // copy was consumed by the word131 update. word173 is then narrowed to exclude word164 lanes.
    this.s.word187 = this.s.word38 & this.s.word173;
    this.s.word173 = this.s.word173 & ~this.s.word164;
    this.s.word187 = this.s.word173 ^ this.s.word187;
    this.s.word187 = this.s.word76 | this.s.word187;
    this.s.word119 = this.s.word38 & ~this.s.word173;
    this.s.word119 = this.s.word66 ^ this.s.word119;
    this.s.word119 = this.s.word119 & ~this.s.word76;
    // word99 keeps word164 & ~word46 for two later reads: the word123 rebuild below and the final
    // branch of this block. word6 mixes it with its own entry value.
    this.s.word99 = this.s.word164 & ~this.s.word46;
    this.s.word6 = this.s.word99 ^ this.s.word6;
    this.s.word73 = this.s.word6 & ~this.s.word76;
    this.s.word73 = this.s.word123 ^ this.s.word73;
    // OR with word30 forces lanes where word30 is 1 to 1, the dual of the AND-NOT steps. word73 is
    // then combined with word94 and waits until the word61 input is formed.
    this.s.word73 = this.s.word30 | this.s.word73;
    this.s.word73 = this.s.word94 ^ this.s.word73;
    this.s.word94 = this.s.word6 & ~this.s.word76;
    this.s.word94 = this.s.word46 ^ this.s.word94;
    this.s.word94 = this.s.word30 | this.s.word94;
    this.s.word123 = this.s.word38 & this.s.word99;
    this.s.word123 = this.s.word173 ^ this.s.word123;
    this.s.word119 = this.s.word123 ^ this.s.word119;
    this.s.word119 = this.s.word30 | this.s.word119;
    // word173 now holds word46 ^ word164. It is the value read by the following word38 & ~word173
    // and word38 & word173 steps, by the word165 recomputation and by the last branch of this
    // block.
    this.s.word173 = this.s.word46 ^ this.s.word164;
    this.s.word177 = this.s.word173 ^ this.s.word177;
    this.s.word185 = this.s.word177 ^ this.s.word185;
    this.s.word58 = this.s.word185 ^ this.s.word58;
    this.s.word185 = this.s.word38 & ~this.s.word173;
    this.s.word185 = this.s.word95 ^ this.s.word185;
    this.s.word187 = this.s.word185 ^ this.s.word187;
    this.s.word119 = this.s.word187 ^ this.s.word119;
    this.s.word187 = this.s.word38 & ~this.s.word173;
    this.s.word187 = this.s.word66 ^ this.s.word187;
    this.s.word187 = this.s.word76 & this.s.word187;
    this.s.word187 = this.s.word6 ^ this.s.word187;
    this.s.word187 = this.s.word187 & ~this.s.word30;
    this.s.word187 = this.s.word74 ^ this.s.word187;
    // word54 is the outermost select of this block. Here lanes survive only where word54 is 1 and
    // word187 is 0. The word74 combination below is likewise masked with word54 before the two are
    // merged.
    this.s.word187 = this.s.word54 & ~this.s.word187;
    this.s.word74 = this.s.word38 & this.s.word173;
    this.s.word74 = this.s.word66 ^ this.s.word74;
    this.s.word74 = this.s.word74 & ~this.s.word76;
    this.s.word74 = this.s.word28 ^ this.s.word74;
    this.s.word74 = this.s.word74 & ~this.s.word30;
    this.s.word74 = this.s.word85 ^ this.s.word74;
    this.s.word74 = this.s.word74 & this.s.word54;
    // The combined result is XORed into word129, which then gates every AND and AND-NOT of the
    // next block. word129 must therefore be final before those steps run.
    this.s.word74 = this.s.word119 ^ this.s.word74;
    this.s.word129 = this.s.word74 ^ this.s.word129;
    // Several fields are rebuilt as (word129 & own value) or (word129 & ~own value), XORed with a
    // partner field and masked by word161. Each reads its entry contents before overwriting them.
    this.s.word143 = this.s.word143 & this.s.word129;
    this.s.word143 = this.s.word52 ^ this.s.word143;
    this.s.word52 = this.s.word129 & this.s.word126;
    this.s.word52 = this.s.word90 ^ this.s.word52;
    this.s.word49 = this.s.word129 & this.s.word49;
    this.s.word49 = this.s.word8 ^ this.s.word49;
    this.s.word49 = this.s.word161 & this.s.word49;
    this.s.word60 = this.s.word129 | this.s.word60;
    this.s.word60 = this.s.word126 ^ this.s.word60;
    this.s.word49 = this.s.word60 ^ this.s.word49;
    // word38 still holds its entry value here and is overwritten only in the word9 block. Moving
    // this step below that point would change word49.
    this.s.word49 = this.s.word49 ^ this.s.word38;
    // Products of word49 and word64 are precomputed into word60, word126, word8, word90, word74,
    // word119 and word85, for use by the word132-driven block.
    this.s.word60 = this.s.word49 & this.s.word64;
    this.s.word126 = this.s.word64 & ~this.s.word60;
    this.s.word8 = this.s.word49 & ~this.s.word64;
    this.s.word90 = this.s.word14 & this.s.word49;
    this.s.word74 = this.s.word49 ^ this.s.word64;
    this.s.word119 = this.s.word64 | this.s.word49;
    this.s.word85 = this.s.word64 & ~this.s.word49;
    // The right side reads the entry value of word128 (inverted) before the assignment replaces
    // it. word150, word65 and word146 follow the same read-then-overwrite pattern below.
    this.s.word128 = this.s.word129 & ~this.s.word128;
    this.s.word128 = this.s.word3 ^ this.s.word128;
    this.s.word128 = this.s.word161 & ~this.s.word128;
    this.s.word128 = this.s.word143 ^ this.s.word128;
    // word24 is the output of this sub-chain. Its value drives the next few products with word86
    // and word44, and many later steps of the word159 and word2 blocks.
    this.s.word24 = this.s.word128 ^ this.s.word24;
    this.s.word128 = this.s.word24 | this.s.word86;
    this.s.word128 = this.s.word86 ^ this.s.word128;
    this.s.word128 = this.s.word128 & ~this.s.word44;
    // word143 receives the complement of the new word24. This method never reads word143 again, so
    // the value stays in the state.
    this.s.word143 = ~this.s.word24;
    this.s.word3 = this.s.word86 & ~this.s.word24;
    this.s.word3 = this.s.word44 | this.s.word3;
    this.s.word66 = this.s.word86 ^ this.s.word24;
    this.s.word6 = this.s.word66 & this.s.word44;
    this.s.word185 = this.s.word24 | this.s.word86;
    // word150 and word65 are formed the same way as word128, but from word168 and word17, and
    // their XOR goes into word93.
    this.s.word150 = this.s.word150 & this.s.word129;
    this.s.word150 = this.s.word168 ^ this.s.word150;
    this.s.word150 = this.s.word161 & ~this.s.word150;
    this.s.word65 = this.s.word129 & ~this.s.word65;
    this.s.word65 = this.s.word17 ^ this.s.word65;
    this.s.word150 = this.s.word65 ^ this.s.word150;
    // word93 takes the result and is paired with word122. The next two steps compute the same
    // expression, word93 & ~word122, into both word150 and word65.
    this.s.word93 = this.s.word150 ^ this.s.word93;
    this.s.word150 = this.s.word93 & ~this.s.word122;
    this.s.word65 = this.s.word93 & ~this.s.word122;
    this.s.word146 = this.s.word146 & this.s.word129;
    this.s.word146 = this.s.word165 ^ this.s.word146;
    this.s.word146 = this.s.word161 & ~this.s.word146;
    this.s.word146 = this.s.word52 ^ this.s.word146;
    // word42 is the output here, and its complement is stored in word52, which this method does
    // not read afterwards. word42 itself serves as a selector throughout the word26 block.
    this.s.word42 = this.s.word146 ^ this.s.word42;
    this.s.word146 = this.s.word124 & ~this.s.word42;
    this.s.word52 = ~this.s.word42;
    // Recomputes a branch of the first block. word38, word164 and word76 still hold the values
    // used at the top, and word173 holds word46 ^ word164.
    this.s.word165 = this.s.word38 & ~this.s.word173;
    this.s.word165 = this.s.word164 ^ this.s.word165;
    this.s.word165 = this.s.word165 | this.s.word76;
    this.s.word165 = this.s.word123 ^ this.s.word165;
    this.s.word131 = this.s.word165 ^ this.s.word131;
    this.s.word187 = this.s.word131 ^ this.s.word187;
    // Mixing into word121 makes it the selector for the next long block. word121 is mixed again
    // near the end of the method, so one call gives it two separate contributions.
    this.s.word121 = this.s.word187 ^ this.s.word121;
    // Each field updated with word121 is read before it is replaced, then combined with a partner
    // field and usually masked by word97 or word83, the two inner selectors of this block.
    this.s.word183 = this.s.word183 & ~this.s.word121;
    this.s.word183 = this.s.word179 ^ this.s.word183;
    this.s.word179 = this.s.word121 | this.s.word88;
    this.s.word179 = this.s.word125 ^ this.s.word179;
    this.s.word179 = this.s.word97 & ~this.s.word179;
    this.s.word179 = this.s.word0 ^ this.s.word179;
    this.s.word179 = this.s.word179 | this.s.word83;
    this.s.word96 = this.s.word96 & ~this.s.word121;
    this.s.word96 = this.s.word138 ^ this.s.word96;
    this.s.word96 = this.s.word97 & ~this.s.word96;
    this.s.word142 = this.s.word121 & ~this.s.word142;
    this.s.word142 = this.s.word163 ^ this.s.word142;
    this.s.word138 = this.s.word88 & ~this.s.word121;
    this.s.word138 = this.s.word163 ^ this.s.word138;
    this.s.word92 = this.s.word121 | this.s.word92;
    this.s.word92 = this.s.word180 ^ this.s.word92;
    this.s.word92 = this.s.word97 & ~this.s.word92;
    this.s.word92 = this.s.word142 ^ this.s.word92;
    this.s.word48 = this.s.word121 | this.s.word48;
    this.s.word48 = this.s.word43 ^ this.s.word48;
    this.s.word48 = this.s.word48 & this.s.word97;
    this.s.word48 = this.s.word138 ^ this.s.word48;
    this.s.word48 = this.s.word48 | this.s.word83;
    this.s.word48 = this.s.word92 ^ this.s.word48;
    // word132 collects the combination. It is then split against word49, word60, word64, word119,
    // word85 and word14 to build the values that word22 later selects among.
    this.s.word132 = this.s.word48 ^ this.s.word132;
    this.s.word48 = this.s.word132 & ~this.s.word49;
    this.s.word48 = this.s.word85 ^ this.s.word48;
    this.s.word48 = this.s.word14 & this.s.word48;
    this.s.word92 = this.s.word132 & ~this.s.word49;
    this.s.word92 = this.s.word49 ^ this.s.word92;
    this.s.word48 = this.s.word92 ^ this.s.word48;
    this.s.word138 = this.s.word132 & this.s.word60;
    this.s.word138 = this.s.word74 ^ this.s.word138;
    this.s.word90 = this.s.word138 ^ this.s.word90;
    this.s.word43 = this.s.word132 & ~this.s.word60;
    this.s.word142 = this.s.word43 & ~this.s.word14;
    this.s.word142 = this.s.word138 ^ this.s.word142;
    this.s.word43 = this.s.word14 | this.s.word43;
    this.s.word43 = this.s.word92 ^ this.s.word43;
    this.s.word92 = this.s.word132 & ~this.s.word119;
    this.s.word92 = this.s.word119 ^ this.s.word92;
    this.s.word92 = this.s.word92 | this.s.word14;
    this.s.word138 = this.s.word132 & this.s.word119;
    this.s.word138 = this.s.word8 ^ this.s.word138;
    this.s.word180 = this.s.word132 & this.s.word49;
    this.s.word180 = this.s.word74 ^ this.s.word180;
    // word74 changes meaning three times in this block. It holds word49 ^ word64 up to the word180
    // step, then word64 ^ (word132 & ~word64) for word163, then word132 & word60 from the
    // following step onward.
    this.s.word74 = this.s.word132 & ~this.s.word64;
    this.s.word74 = this.s.word64 ^ this.s.word74;
    this.s.word163 = this.s.word132 & ~this.s.word64;
    this.s.word163 = this.s.word163 & ~this.s.word14;
    this.s.word163 = this.s.word74 ^ this.s.word163;
    this.s.word74 = this.s.word132 & this.s.word60;
    this.s.word0 = this.s.word132 & this.s.word85;
    this.s.word0 = this.s.word64 ^ this.s.word0;
    this.s.word125 = this.s.word132 & ~this.s.word60;
    this.s.word125 = this.s.word85 ^ this.s.word125;
    // word187 keeps word132 & word8 untouched until word22 selects it much further down.
    this.s.word187 = this.s.word132 & this.s.word8;
    this.s.word131 = this.s.word132 & this.s.word64;
    this.s.word131 = this.s.word8 ^ this.s.word131;
    this.s.word131 = this.s.word131 & ~this.s.word14;
    this.s.word131 = this.s.word180 ^ this.s.word131;
    this.s.word180 = this.s.word49 ^ this.s.word132;
    this.s.word180 = this.s.word180 ^ this.s.word14;
    // word126 still holds word64 & ~word60 from the word49 products, so its result depends on that
    // earlier product being left alone.
    this.s.word126 = this.s.word126 ^ this.s.word132;
    this.s.word126 = this.s.word14 & ~this.s.word126;
    this.s.word126 = this.s.word74 ^ this.s.word126;
    this.s.word119 = this.s.word132 & ~this.s.word119;
    this.s.word119 = this.s.word14 | this.s.word119;
    this.s.word119 = this.s.word0 ^ this.s.word119;
    // word60 is overwritten last, after every step in this block that reads it as word132 & word60
    // or word132 & ~word60.
    this.s.word60 = this.s.word132 & this.s.word60;
    this.s.word60 = this.s.word64 ^ this.s.word60;
    this.s.word60 = this.s.word14 & this.s.word60;
    this.s.word60 = this.s.word74 ^ this.s.word60;
    // word88 and word96 reuse the word121 selector for a second family of outputs. word88 is
    // rewritten several times as scratch before its value is mixed into word164.
    this.s.word88 = this.s.word88 ^ this.s.word121;
    this.s.word96 = this.s.word88 ^ this.s.word96;
    this.s.word88 = this.s.word121 | this.s.word181;
    this.s.word88 = this.s.word18 ^ this.s.word88;
    this.s.word141 = this.s.word88 ^ this.s.word141;
    this.s.word141 = this.s.word141 & ~this.s.word83;
    this.s.word88 = this.s.word182 & ~this.s.word121;
    this.s.word88 = this.s.word184 ^ this.s.word88;
    // word164 takes a new value here after serving as a selector since the first block. Every
    // later read of word164 sees this value, and word88 gets its complement.
    this.s.word164 = this.s.word88 ^ this.s.word164;
    this.s.word88 = ~this.s.word164;
    // word34 becomes the next selector. The following steps precompute its products with word124
    // for the word26-driven block.
    this.s.word18 = this.s.word87 & this.s.word121;
    this.s.word18 = this.s.word57 ^ this.s.word18;
    this.s.word34 = this.s.word18 ^ this.s.word34;
    this.s.word18 = this.s.word34 & ~this.s.word124;
    this.s.word0 = this.s.word124 & ~this.s.word34;
    this.s.word8 = this.s.word34 & this.s.word124;
    this.s.word165 = this.s.word124 & ~this.s.word8;
    this.s.word123 = this.s.word34 ^ this.s.word124;
    this.s.word17 = this.s.word123 & this.s.word42;
    this.s.word168 = ~this.s.word34;
    this.s.word95 = this.s.word34 | this.s.word124;
    this.s.word177 = this.s.word95 & ~this.s.word124;
    // word157 is formed here but is only combined with word162 after word162 itself is rebuilt
    // from word121.
    this.s.word157 = this.s.word121 | this.s.word157;
    this.s.word157 = this.s.word114 ^ this.s.word157;
    this.s.word157 = this.s.word157 & this.s.word97;
    this.s.word182 = this.s.word121 & ~this.s.word182;
    this.s.word182 = this.s.word184 ^ this.s.word182;
    // word108 pairs with word122 and word93, is used in the next two products, and is read again
    // in the final word140 block.
    this.s.word108 = this.s.word182 ^ this.s.word108;
    this.s.word182 = this.s.word108 & this.s.word122;
    this.s.word184 = this.s.word108 & ~this.s.word93;
    this.s.word166 = this.s.word121 | this.s.word166;
    this.s.word166 = this.s.word162 ^ this.s.word166;
    // word144 and word141 are chained into word20. word144 is then free and is reused as scratch
    // in the word26 block.
    this.s.word144 = this.s.word166 ^ this.s.word144;
    this.s.word141 = this.s.word144 ^ this.s.word141;
    this.s.word20 = this.s.word141 ^ this.s.word20;
    // word19 passes through both inner selectors, word97 and then word83, before being mixed into
    // word135, the partner of word26 later on.
    this.s.word19 = this.s.word19 & this.s.word121;
    this.s.word19 = this.s.word181 ^ this.s.word19;
    this.s.word19 = this.s.word97 & ~this.s.word19;
    this.s.word19 = this.s.word183 ^ this.s.word19;
    this.s.word19 = this.s.word19 & ~this.s.word83;
    this.s.word19 = this.s.word96 ^ this.s.word19;
    this.s.word135 = this.s.word19 ^ this.s.word135;
    this.s.word19 = this.s.word135 & this.s.word24;
    this.s.word162 = this.s.word162 & ~this.s.word121;
    this.s.word162 = this.s.word70 ^ this.s.word162;
    this.s.word157 = this.s.word162 ^ this.s.word157;
    this.s.word179 = this.s.word157 ^ this.s.word179;
    // The XOR with word46 uses the selector value from the start of the method, not its later
    // scratch value. word179 then drives the next three steps and many selections in the word54
    // block.
    this.s.word179 = this.s.word179 ^ this.s.word46;
    this.s.word157 = this.s.word179 | this.s.word44;
    this.s.word162 = this.s.word179 & this.s.word44;
    this.s.word70 = ~this.s.word179;
    this.s.word87 = this.s.word121 | this.s.word87;
    this.s.word87 = this.s.word57 ^ this.s.word87;
    this.s.word149 = this.s.word87 ^ this.s.word149;
    this.s.word87 = ~this.s.word149;
    // Last branch of the first block. It still reads the original word38, word76, word30 and
    // word54, so it must come before the word9 block and the later word30 and word54 updates
    // overwrite them.
    this.s.word173 = this.s.word38 & this.s.word173;
    this.s.word173 = this.s.word99 ^ this.s.word173;
    this.s.word173 = this.s.word76 & this.s.word173;
    // From here word46 is scratch. Every step that needed it as the main selector has already run.
    this.s.word46 = this.s.word38 & ~this.s.word46;
    this.s.word46 = this.s.word28 ^ this.s.word46;
    this.s.word173 = this.s.word46 ^ this.s.word173;
    this.s.word173 = this.s.word30 | this.s.word173;
    this.s.word33 = this.s.word46 ^ this.s.word33;
    this.s.word173 = this.s.word33 ^ this.s.word173;
    this.s.word173 = this.s.word54 & ~this.s.word173;
    this.s.word173 = this.s.word58 ^ this.s.word173;
    // word9 collects the result. Together with word89, word112, word115, word134 and word63 it
    // drives the block that ends in word26.
    this.s.word9 = this.s.word173 ^ this.s.word9;
    this.s.word173 = this.s.word9 | this.s.word89;
    this.s.word58 = this.s.word115 | this.s.word173;
    this.s.word58 = this.s.word9 ^ this.s.word58;
    this.s.word33 = this.s.word173 & this.s.word112;
    this.s.word173 = this.s.word112 & ~this.s.word173;
    this.s.word173 = this.s.word58 ^ this.s.word173;
    // word58 = word89 & ~word9 is a product reused several times: for word28, word133 and word118,
    // and finally for word109.
    this.s.word58 = this.s.word89 & ~this.s.word9;
    this.s.word28 = this.s.word89 & ~this.s.word58;
    this.s.word133 = this.s.word58 ^ this.s.word133;
    this.s.word133 = this.s.word133 & ~this.s.word112;
    this.s.word133 = this.s.word158 ^ this.s.word133;
    this.s.word118 = this.s.word58 ^ this.s.word118;
    // From here word38 and word76 are scratch. word38 = word9 & ~word89 and word76 = word118 ^
    // (word112 & ~word38) feed word35.
    this.s.word38 = this.s.word9 & ~this.s.word89;
    this.s.word76 = this.s.word112 & ~this.s.word38;
    this.s.word76 = this.s.word118 ^ this.s.word76;
    this.s.word35 = this.s.word76 ^ this.s.word35;
    this.s.word153 = this.s.word38 ^ this.s.word153;
    this.s.word153 = this.s.word112 & ~this.s.word153;
    this.s.word153 = this.s.word28 ^ this.s.word153;
    this.s.word153 = this.s.word134 & ~this.s.word153;
    this.s.word28 = this.s.word89 | this.s.word38;
    // word76 is set to word9 ^ word89 and keeps that value through the rest of this block and the
    // second word9 pass. word58 is later rebuilt from it.
    this.s.word76 = this.s.word9 ^ this.s.word89;
    this.s.word118 = this.s.word76 & ~this.s.word115;
    this.s.word118 = this.s.word76 ^ this.s.word118;
    this.s.word118 = this.s.word118 & this.s.word112;
    this.s.word118 = this.s.word158 ^ this.s.word118;
    this.s.word118 = this.s.word134 & ~this.s.word118;
    this.s.word118 = this.s.word173 ^ this.s.word118;
    // OR with word63 makes word63 the outermost select in this block: where word63 is 1, the lane
    // of word118 is set regardless of the inner value.
    this.s.word118 = this.s.word63 | this.s.word118;
    this.s.word109 = this.s.word76 ^ this.s.word109;
    this.s.word173 = this.s.word109 & ~this.s.word112;
    this.s.word173 = this.s.word109 ^ this.s.word173;
    this.s.word158 = this.s.word109 & this.s.word112;
    this.s.word109 = this.s.word112 & ~this.s.word109;
    this.s.word109 = this.s.word58 ^ this.s.word109;
    this.s.word58 = this.s.word115 | this.s.word76;
    this.s.word58 = this.s.word38 ^ this.s.word58;
    this.s.word58 = this.s.word112 & ~this.s.word58;
    this.s.word38 = this.s.word76 ^ this.s.word115;
    this.s.word33 = this.s.word38 ^ this.s.word33;
    this.s.word153 = this.s.word33 ^ this.s.word153;
    this.s.word118 = this.s.word153 ^ this.s.word118;
    // word26 is the result of this block and becomes the primary selector of the next one,
    // alongside word135, word34, word124 and word42.
    this.s.word26 = this.s.word118 ^ this.s.word26;
    // word118 keeps word135 & ~word26 for three later reads in the word2 block, where it is
    // combined with word2.
    this.s.word118 = this.s.word135 & ~this.s.word26;
    this.s.word33 = this.s.word26 & this.s.word95;
    this.s.word38 = this.s.word26 & this.s.word18;
    this.s.word38 = this.s.word177 ^ this.s.word38;
    this.s.word99 = this.s.word26 & this.s.word34;
    this.s.word99 = this.s.word123 ^ this.s.word99;
    this.s.word99 = this.s.word99 & this.s.word42;
    this.s.word57 = this.s.word26 ^ this.s.word135;
    this.s.word96 = this.s.word26 & this.s.word124;
    this.s.word96 = this.s.word34 ^ this.s.word96;
    this.s.word183 = this.s.word96 & ~this.s.word42;
    this.s.word181 = this.s.word26 & ~this.s.word34;
    this.s.word181 = this.s.word18 ^ this.s.word181;
    this.s.word181 = this.s.word181 & ~this.s.word42;
    this.s.word177 = this.s.word26 & ~this.s.word177;
    this.s.word177 = this.s.word0 ^ this.s.word177;
    this.s.word177 = this.s.word177 & ~this.s.word42;
    this.s.word18 = this.s.word26 & ~this.s.word8;
    this.s.word18 = this.s.word95 ^ this.s.word18;
    this.s.word141 = this.s.word26 & this.s.word124;
    this.s.word183 = this.s.word141 ^ this.s.word183;
    this.s.word141 = this.s.word26 & ~this.s.word165;
    this.s.word141 = this.s.word123 ^ this.s.word141;
    this.s.word144 = this.s.word42 | this.s.word141;
    this.s.word166 = this.s.word26 & ~this.s.word34;
    this.s.word166 = this.s.word124 ^ this.s.word166;
    // Two fields receive the same word42 | word166 value because each is then folded with a
    // different term: word114 with word33 and word166 with word96.
    this.s.word114 = this.s.word42 | this.s.word166;
    this.s.word166 = this.s.word42 | this.s.word166;
    this.s.word0 = this.s.word26 & this.s.word0;
    this.s.word0 = this.s.word42 | this.s.word0;
    // The word26/word135 products built here are held for the word2 block. word147 and word154 get
    // equal copies because each is extended separately there.
    this.s.word175 = this.s.word26 & this.s.word135;
    this.s.word71 = this.s.word135 & ~this.s.word175;
    this.s.word104 = this.s.word105 & this.s.word175;
    this.s.word127 = this.s.word26 | this.s.word135;
    this.s.word101 = this.s.word127 & ~this.s.word135;
    this.s.word139 = this.s.word26 & ~this.s.word135;
    this.s.word147 = this.s.word105 & this.s.word139;
    this.s.word154 = this.s.word105 & this.s.word139;
    this.s.word156 = this.s.word26 & ~this.s.word165;
    this.s.word156 = this.s.word95 ^ this.s.word156;
    this.s.word0 = this.s.word156 ^ this.s.word0;
    this.s.word144 = this.s.word156 ^ this.s.word144;
    this.s.word156 = this.s.word26 & ~this.s.word95;
    this.s.word156 = this.s.word95 ^ this.s.word156;
    this.s.word156 = this.s.word42 | this.s.word156;
    this.s.word156 = this.s.word33 ^ this.s.word156;
    this.s.word33 = this.s.word26 & ~this.s.word165;
    this.s.word72 = this.s.word42 | this.s.word33;
    this.s.word72 = this.s.word141 ^ this.s.word72;
    this.s.word114 = this.s.word33 ^ this.s.word114;
    this.s.word33 = this.s.word26 & ~this.s.word123;
    this.s.word141 = this.s.word33 & ~this.s.word42;
    this.s.word141 = this.s.word18 ^ this.s.word141;
    this.s.word17 = this.s.word33 ^ this.s.word17;
    this.s.word33 = this.s.word26 & ~this.s.word124;
    this.s.word33 = this.s.word124 ^ this.s.word33;
    this.s.word33 = this.s.word33 & ~this.s.word42;
    this.s.word33 = this.s.word96 ^ this.s.word33;
    this.s.word96 = this.s.word26 & ~this.s.word34;
    this.s.word96 = this.s.word123 ^ this.s.word96;
    this.s.word166 = this.s.word96 ^ this.s.word166;
    // This is the last read of word42 as a selector. It is then replaced with word38 ^ (word96 &
    // ~word42), which the word4 block consumes.
    this.s.word42 = this.s.word96 & ~this.s.word42;
    this.s.word42 = this.s.word38 ^ this.s.word42;
    this.s.word177 = this.s.word96 ^ this.s.word177;
    this.s.word95 = this.s.word26 & this.s.word95;
    this.s.word95 = this.s.word8 ^ this.s.word95;
    this.s.word146 = this.s.word95 ^ this.s.word146;
    // Returns to word9 with word115, word112, word134 and word63 for a second output of that
    // block, this time mixed into word30.
    this.s.word95 = this.s.word9 & ~this.s.word115;
    this.s.word8 = this.s.word95 & this.s.word112;
    this.s.word8 = this.s.word134 & this.s.word8;
    this.s.word8 = this.s.word173 ^ this.s.word8;
    this.s.word8 = this.s.word63 | this.s.word8;
    this.s.word173 = this.s.word9 & this.s.word89;
    this.s.word36 = this.s.word173 ^ this.s.word36;
    this.s.word36 = this.s.word36 & this.s.word112;
    this.s.word173 = this.s.word9 & ~this.s.word115;
    this.s.word173 = this.s.word76 ^ this.s.word173;
    this.s.word58 = this.s.word173 ^ this.s.word58;
    this.s.word58 = this.s.word134 & ~this.s.word58;
    this.s.word58 = this.s.word109 ^ this.s.word58;
    this.s.word58 = this.s.word63 & this.s.word58;
    this.s.word58 = this.s.word153 ^ this.s.word58;
    // word30 changes here after serving as a selector since the first block. The following steps
    // precompute its combinations with word44 and word179 for the word54 block.
    this.s.word30 = this.s.word58 ^ this.s.word30;
    this.s.word58 = this.s.word44 ^ this.s.word30;
    this.s.word153 = this.s.word44 & this.s.word30;
    this.s.word109 = this.s.word44 & ~this.s.word30;
    this.s.word173 = this.s.word30 | this.s.word109;
    this.s.word173 = this.s.word173 & ~this.s.word179;
    this.s.word76 = this.s.word30 & ~this.s.word44;
    this.s.word96 = this.s.word30 & ~this.s.word76;
    this.s.word38 = this.s.word96 & ~this.s.word179;
    this.s.word123 = this.s.word179 | this.s.word96;
    this.s.word18 = this.s.word44 | this.s.word30;
    this.s.word111 = ~this.s.word30;
    // word69 = word28 ^ (word115 | word9), with word28 still equal to word89 | word38. word69
    // feeds both word40 and word12.
    this.s.word69 = this.s.word115 | this.s.word9;
    this.s.word69 = this.s.word28 ^ this.s.word69;
    this.s.word28 = this.s.word112 | this.s.word69;
    this.s.word28 = this.s.word95 ^ this.s.word28;
    this.s.word28 = this.s.word134 & this.s.word28;
    this.s.word28 = this.s.word133 ^ this.s.word28;
    this.s.word8 = this.s.word28 ^ this.s.word8;
    // word40 receives the combination, and its complement goes to word8. word40 then masks several
    // values in the word2 block.
    this.s.word40 = this.s.word8 ^ this.s.word40;
    this.s.word8 = ~this.s.word40;
    this.s.word36 = this.s.word69 ^ this.s.word36;
    this.s.word36 = this.s.word134 & this.s.word36;
    this.s.word158 = this.s.word69 ^ this.s.word158;
    this.s.word36 = this.s.word158 ^ this.s.word36;
    this.s.word36 = this.s.word36 & ~this.s.word63;
    this.s.word36 = this.s.word35 ^ this.s.word36;
    // word12 is mixed with the result. The next steps build its products with word20, which the
    // final word140 block reads.
    this.s.word12 = this.s.word36 ^ this.s.word12;
    this.s.word36 = this.s.word20 & ~this.s.word12;
    this.s.word35 = this.s.word36 & ~this.s.word122;
    this.s.word158 = this.s.word12 ^ this.s.word20;
    this.s.word69 = this.s.word12 & ~this.s.word20;
    this.s.word28 = this.s.word69 | this.s.word20;
    this.s.word133 = ~this.s.word12;
    this.s.word95 = this.s.word20 & this.s.word12;
    // word91, word46 and word94 still hold values from the first blocks. Combining them, masked by
    // word54 at its entry value and then with word73, yields the input mixed into word61.
    this.s.word91 = this.s.word46 ^ this.s.word91;
    this.s.word94 = this.s.word91 ^ this.s.word94;
    this.s.word94 = this.s.word54 & this.s.word94;
    this.s.word94 = this.s.word73 ^ this.s.word94;
    this.s.word61 = this.s.word94 ^ this.s.word61;
    // word61 selects among word100, word136, word39, word171, word186, word7, word155 and word1.
    // These reads see the fields' entry values, since each is overwritten only later.
    this.s.word94 = this.s.word61 & ~this.s.word100;
    this.s.word94 = this.s.word136 ^ this.s.word94;
    this.s.word73 = this.s.word61 & ~this.s.word39;
    this.s.word73 = this.s.word1 ^ this.s.word73;
    this.s.word73 = this.s.word73 & ~this.s.word15;
    this.s.word73 = this.s.word81 ^ this.s.word73;
    this.s.word91 = this.s.word61 & ~this.s.word39;
    this.s.word91 = this.s.word39 ^ this.s.word91;
    this.s.word91 = this.s.word31 | this.s.word91;
    this.s.word46 = this.s.word61 & this.s.word136;
    this.s.word46 = this.s.word39 ^ this.s.word46;
    this.s.word98 = this.s.word61 & this.s.word171;
    this.s.word98 = this.s.word155 ^ this.s.word98;
    this.s.word113 = this.s.word98 ^ this.s.word113;
    this.s.word98 = this.s.word61 & ~this.s.word136;
    this.s.word98 = this.s.word1 ^ this.s.word98;
    this.s.word68 = this.s.word61 & this.s.word171;
    this.s.word91 = this.s.word68 ^ this.s.word91;
    this.s.word91 = this.s.word23 & this.s.word91;
    this.s.word68 = this.s.word61 & ~this.s.word186;
    this.s.word68 = this.s.word15 | this.s.word68;
    this.s.word68 = this.s.word46 ^ this.s.word68;
    this.s.word46 = this.s.word61 & ~this.s.word100;
    this.s.word46 = this.s.word155 ^ this.s.word46;
    this.s.word13 = this.s.word61 & this.s.word171;
    this.s.word13 = this.s.word100 ^ this.s.word13;
    this.s.word13 = this.s.word31 | this.s.word13;
    // word151 is replaced by a word61 selection of its own entry value and mixed into word159.
    // word159 then drives the following steps together with word86, word24 and word44.
    this.s.word151 = this.s.word61 & ~this.s.word151;
    this.s.word151 = this.s.word130 ^ this.s.word151;
    this.s.word159 = this.s.word151 ^ this.s.word159;
    this.s.word151 = this.s.word159 & this.s.word86;
    this.s.word151 = this.s.word151 & ~this.s.word24;
    this.s.word151 = this.s.word86 ^ this.s.word151;
    // word6 still holds word66 & word44 from the word24 products, so this step extends that
    // earlier result. word128 is extended the same way a few steps below.
    this.s.word6 = this.s.word151 ^ this.s.word6;
    this.s.word130 = this.s.word86 & ~this.s.word159;
    this.s.word130 = this.s.word130 & ~this.s.word24;
    this.s.word130 = this.s.word86 ^ this.s.word130;
    this.s.word137 = this.s.word159 & ~this.s.word86;
    this.s.word116 = this.s.word137 & ~this.s.word24;
    this.s.word116 = this.s.word137 ^ this.s.word116;
    this.s.word128 = this.s.word116 ^ this.s.word128;
    this.s.word116 = this.s.word24 | this.s.word137;
    this.s.word116 = this.s.word86 ^ this.s.word116;
    this.s.word137 = this.s.word24 | this.s.word137;
    // These steps build word79 as (((word159 | word86) ^ word24) & word44) ^ word106, where
    // word106 = word86 ^ (word159 & ~word24).
    this.s.word79 = this.s.word159 | this.s.word86;
    this.s.word79 = this.s.word79 ^ this.s.word24;
    this.s.word79 = this.s.word79 & this.s.word44;
    this.s.word106 = this.s.word159 & ~this.s.word24;
    this.s.word106 = this.s.word86 ^ this.s.word106;
    this.s.word152 = this.s.word44 | this.s.word106;
    this.s.word152 = this.s.word151 ^ this.s.word152;
    this.s.word151 = this.s.word106 & ~this.s.word44;
    this.s.word151 = this.s.word86 ^ this.s.word151;
    this.s.word79 = this.s.word106 ^ this.s.word79;
    this.s.word106 = ~this.s.word159;
    this.s.word80 = this.s.word159 ^ this.s.word86;
    this.s.word185 = this.s.word80 ^ this.s.word185;
    this.s.word59 = this.s.word44 | this.s.word185;
    this.s.word59 = this.s.word137 ^ this.s.word59;
    this.s.word185 = this.s.word185 & ~this.s.word44;
    this.s.word137 = this.s.word24 | this.s.word80;
    this.s.word137 = this.s.word159 ^ this.s.word137;
    this.s.word16 = this.s.word44 | this.s.word137;
    this.s.word16 = this.s.word86 ^ this.s.word16;
    this.s.word137 = this.s.word44 | this.s.word137;
    this.s.word137 = this.s.word116 ^ this.s.word137;
    this.s.word116 = this.s.word24 | this.s.word80;
    this.s.word116 = this.s.word86 ^ this.s.word116;
    // word86 is overwritten here, after its last use as a selector. This value is read back much
    // later as word32 & ~word86.
    this.s.word86 = this.s.word116 & ~this.s.word44;
    this.s.word86 = this.s.word116 ^ this.s.word86;
    this.s.word116 = this.s.word80 ^ this.s.word24;
    this.s.word3 = this.s.word116 ^ this.s.word3;
    this.s.word116 = this.s.word80 & ~this.s.word24;
    this.s.word116 = this.s.word159 ^ this.s.word116;
    this.s.word185 = this.s.word116 ^ this.s.word185;
    this.s.word80 = this.s.word80 & this.s.word44;
    this.s.word80 = this.s.word66 ^ this.s.word80;
    // word159 ends as word130 ^ (word159 & ~word44) and keeps that value until word32 selects it.
    this.s.word159 = this.s.word159 & ~this.s.word44;
    this.s.word159 = this.s.word130 ^ this.s.word159;
    // word2 collects the next result. With word135, word24, word149, word105, word10, word40 and
    // word34 it drives the block that ends in word134.
    this.s.word148 = this.s.word61 & ~this.s.word148;
    this.s.word148 = this.s.word172 ^ this.s.word148;
    this.s.word2 = this.s.word148 ^ this.s.word2;
    this.s.word148 = this.s.word105 & this.s.word2;
    this.s.word148 = this.s.word57 ^ this.s.word148;
    this.s.word172 = this.s.word135 & this.s.word2;
    this.s.word101 = this.s.word2 | this.s.word101;
    this.s.word101 = this.s.word118 ^ this.s.word101;
    this.s.word130 = this.s.word2 & ~this.s.word24;
    this.s.word66 = this.s.word130 ^ this.s.word135;
    this.s.word116 = this.s.word135 & this.s.word130;
    this.s.word116 = this.s.word130 ^ this.s.word116;
    this.s.word116 = this.s.word116 & this.s.word149;
    this.s.word130 = this.s.word127 & ~this.s.word2;
    this.s.word130 = this.s.word139 ^ this.s.word130;
    this.s.word75 = this.s.word2 | this.s.word71;
    this.s.word75 = this.s.word10 & ~this.s.word75;
    // word175 still holds word26 & word135 here. This step and the next fold it with word2 before
    // word175 is rebuilt as word2 | word24.
    this.s.word175 = this.s.word175 ^ this.s.word2;
    this.s.word104 = this.s.word175 ^ this.s.word104;
    this.s.word104 = this.s.word10 & ~this.s.word104;
    this.s.word104 = this.s.word148 ^ this.s.word104;
    this.s.word148 = this.s.word2 | this.s.word127;
    this.s.word148 = this.s.word127 ^ this.s.word148;
    this.s.word147 = this.s.word148 ^ this.s.word147;
    this.s.word147 = this.s.word10 & this.s.word147;
    // word175 = word2 | word24 is used for word169, word116, word120, word103 and word25 before
    // being narrowed to exclude word24.
    this.s.word175 = this.s.word2 | this.s.word24;
    this.s.word169 = this.s.word135 & ~this.s.word175;
    this.s.word169 = this.s.word175 ^ this.s.word169;
    this.s.word169 = this.s.word149 | this.s.word169;
    this.s.word116 = this.s.word175 ^ this.s.word116;
    this.s.word120 = this.s.word135 & this.s.word175;
    this.s.word103 = this.s.word149 | this.s.word175;
    this.s.word25 = this.s.word135 & this.s.word175;
    this.s.word25 = this.s.word24 ^ this.s.word25;
    this.s.word169 = this.s.word25 ^ this.s.word169;
    this.s.word169 = this.s.word169 & ~this.s.word40;
    this.s.word175 = this.s.word175 & ~this.s.word24;
    this.s.word25 = this.s.word118 & ~this.s.word2;
    this.s.word25 = this.s.word57 ^ this.s.word25;
    this.s.word145 = this.s.word105 & ~this.s.word25;
    this.s.word77 = this.s.word105 & this.s.word25;
    this.s.word107 = ~this.s.word2;
    this.s.word188 = this.s.word2 | this.s.word127;
    this.s.word188 = this.s.word71 ^ this.s.word188;
    this.s.word188 = this.s.word105 & this.s.word188;
    this.s.word188 = this.s.word101 ^ this.s.word188;
    this.s.word101 = this.s.word2 | this.s.word135;
    this.s.word101 = this.s.word127 ^ this.s.word101;
    this.s.word170 = this.s.word105 & ~this.s.word101;
    // word62 = word24 & ~word2 supports several products. word189 through word194 are first
    // written in this method in this stretch.
    this.s.word62 = this.s.word24 & ~this.s.word2;
    this.s.word189 = this.s.word135 & this.s.word62;
    this.s.word189 = this.s.word189 & ~this.s.word149;
    this.s.word190 = this.s.word149 | this.s.word62;
    this.s.word190 = this.s.word66 ^ this.s.word190;
    this.s.word66 = this.s.word135 & this.s.word62;
    this.s.word62 = this.s.word62 & this.s.word149;
    this.s.word191 = this.s.word139 & ~this.s.word2;
    this.s.word191 = this.s.word10 & ~this.s.word191;
    // word192 = word2 ^ word24 is kept for several later reads, through the word145 rebuild, and
    // is not changed in between.
    this.s.word192 = this.s.word2 ^ this.s.word24;
    this.s.word193 = this.s.word192 & ~this.s.word149;
    this.s.word194 = this.s.word135 & ~this.s.word192;
    this.s.word194 = this.s.word24 ^ this.s.word194;
    this.s.word62 = this.s.word194 ^ this.s.word62;
    this.s.word62 = this.s.word40 | this.s.word62;
    this.s.word62 = this.s.word116 ^ this.s.word62;
    this.s.word66 = this.s.word192 ^ this.s.word66;
    this.s.word193 = this.s.word66 ^ this.s.word193;
    this.s.word193 = this.s.word193 & ~this.s.word40;
    this.s.word66 = this.s.word127 & ~this.s.word2;
    this.s.word66 = this.s.word57 ^ this.s.word66;
    this.s.word66 = this.s.word105 & this.s.word66;
    this.s.word66 = this.s.word25 ^ this.s.word66;
    // word75 gathers the word10 term, the word66 term and, after the OR with word34, the word191
    // term, and is then mixed into word45.
    this.s.word75 = this.s.word66 ^ this.s.word75;
    this.s.word75 = this.s.word34 | this.s.word75;
    this.s.word57 = this.s.word57 & ~this.s.word2;
    this.s.word77 = this.s.word57 ^ this.s.word77;
    this.s.word71 = this.s.word2 | this.s.word71;
    this.s.word71 = this.s.word135 ^ this.s.word71;
    this.s.word66 = this.s.word71 | this.s.word105;
    this.s.word66 = this.s.word25 ^ this.s.word66;
    this.s.word191 = this.s.word66 ^ this.s.word191;
    this.s.word75 = this.s.word191 ^ this.s.word75;
    this.s.word45 = this.s.word75 ^ this.s.word45;
    this.s.word145 = this.s.word71 ^ this.s.word145;
    this.s.word127 = this.s.word127 & ~this.s.word2;
    this.s.word127 = this.s.word135 ^ this.s.word127;
    this.s.word170 = this.s.word127 ^ this.s.word170;
    this.s.word127 = this.s.word127 & ~this.s.word105;
    this.s.word127 = this.s.word101 ^ this.s.word127;
    this.s.word147 = this.s.word127 ^ this.s.word147;
    this.s.word147 = this.s.word34 | this.s.word147;
    // word127 switches meaning to word2 & word24. Its earlier word26 | word135 value has no reads
    // left.
    this.s.word127 = this.s.word2 & this.s.word24;
    this.s.word101 = this.s.word149 | this.s.word127;
    this.s.word101 = this.s.word19 ^ this.s.word101;
    this.s.word101 = this.s.word40 | this.s.word101;
    this.s.word120 = this.s.word127 ^ this.s.word120;
    this.s.word19 = this.s.word135 & this.s.word127;
    this.s.word71 = this.s.word40 | this.s.word19;
    this.s.word101 = this.s.word19 ^ this.s.word101;
    this.s.word19 = this.s.word135 & ~this.s.word127;
    this.s.word19 = this.s.word2 ^ this.s.word19;
    this.s.word19 = this.s.word19 & ~this.s.word149;
    this.s.word19 = this.s.word120 ^ this.s.word19;
    this.s.word120 = this.s.word135 & ~this.s.word127;
    this.s.word120 = this.s.word149 | this.s.word120;
    this.s.word120 = this.s.word192 ^ this.s.word120;
    this.s.word71 = this.s.word120 ^ this.s.word71;
    this.s.word172 = this.s.word127 ^ this.s.word172;
    this.s.word120 = this.s.word135 & ~this.s.word127;
    this.s.word120 = this.s.word24 ^ this.s.word120;
    this.s.word189 = this.s.word120 ^ this.s.word189;
    this.s.word189 = this.s.word189 & ~this.s.word40;
    this.s.word189 = this.s.word190 ^ this.s.word189;
    this.s.word127 = this.s.word24 & ~this.s.word127;
    this.s.word127 = this.s.word135 & ~this.s.word127;
    this.s.word127 = this.s.word175 ^ this.s.word127;
    this.s.word127 = this.s.word149 & ~this.s.word127;
    this.s.word175 = this.s.word135 & this.s.word2;
    this.s.word175 = this.s.word2 ^ this.s.word175;
    this.s.word175 = this.s.word175 & ~this.s.word149;
    this.s.word175 = this.s.word172 ^ this.s.word175;
    this.s.word172 = this.s.word135 & ~this.s.word2;
    this.s.word172 = this.s.word135 ^ this.s.word172;
    // word24 is reused as scratch after its last read. Its result flows into word147, which is
    // then mixed with word39, still at its entry value.
    this.s.word24 = this.s.word172 & ~this.s.word105;
    this.s.word24 = this.s.word148 ^ this.s.word24;
    this.s.word24 = this.s.word10 & ~this.s.word24;
    this.s.word24 = this.s.word188 ^ this.s.word24;
    this.s.word147 = this.s.word24 ^ this.s.word147;
    this.s.word147 = this.s.word147 ^ this.s.word39;
    this.s.word172 = this.s.word105 & this.s.word172;
    this.s.word172 = this.s.word130 ^ this.s.word172;
    this.s.word172 = this.s.word10 & this.s.word172;
    this.s.word172 = this.s.word170 ^ this.s.word172;
    this.s.word172 = this.s.word172 & ~this.s.word34;
    this.s.word172 = this.s.word104 ^ this.s.word172;
    // word56 is mixed with the result and then complemented, so each lane ends as the inverse of
    // word172 ^ entry word56.
    this.s.word56 = this.s.word172 ^ this.s.word56;
    this.s.word56 = ~this.s.word56;
    this.s.word118 = this.s.word118 & ~this.s.word2;
    this.s.word118 = this.s.word26 ^ this.s.word118;
    this.s.word154 = this.s.word118 ^ this.s.word154;
    this.s.word154 = this.s.word10 & ~this.s.word154;
    this.s.word154 = this.s.word145 ^ this.s.word154;
    this.s.word145 = this.s.word135 & this.s.word2;
    this.s.word145 = this.s.word192 ^ this.s.word145;
    this.s.word127 = this.s.word145 ^ this.s.word127;
    this.s.word169 = this.s.word127 ^ this.s.word169;
    this.s.word103 = this.s.word145 ^ this.s.word103;
    this.s.word103 = this.s.word103 & ~this.s.word40;
    this.s.word103 = this.s.word175 ^ this.s.word103;
    this.s.word149 = this.s.word145 & ~this.s.word149;
    this.s.word149 = this.s.word194 ^ this.s.word149;
    this.s.word149 = this.s.word40 | this.s.word149;
    this.s.word149 = this.s.word19 ^ this.s.word149;
    // word2 is reused for the last chain of this block after its final read as a selector, and the
    // chain ends by mixing into word134.
    this.s.word2 = this.s.word139 ^ this.s.word2;
    this.s.word2 = this.s.word105 & ~this.s.word2;
    this.s.word2 = this.s.word57 ^ this.s.word2;
    this.s.word2 = this.s.word10 & this.s.word2;
    this.s.word2 = this.s.word77 ^ this.s.word2;
    this.s.word2 = this.s.word34 | this.s.word2;
    this.s.word2 = this.s.word154 ^ this.s.word2;
    this.s.word134 = this.s.word2 ^ this.s.word134;
    // Back to word61. These steps reuse values from the first word61 pass and now replace word136,
    // word81, word98, word1 and word39.
    this.s.word136 = this.s.word61 & ~this.s.word136;
    this.s.word81 = this.s.word61 & ~this.s.word81;
    this.s.word81 = this.s.word7 ^ this.s.word81;
    this.s.word81 = this.s.word31 | this.s.word81;
    this.s.word81 = this.s.word98 ^ this.s.word81;
    this.s.word81 = this.s.word23 & ~this.s.word81;
    this.s.word98 = this.s.word61 & ~this.s.word7;
    this.s.word2 = this.s.word98 & ~this.s.word15;
    this.s.word2 = this.s.word61 ^ this.s.word2;
    this.s.word13 = this.s.word2 ^ this.s.word13;
    this.s.word13 = this.s.word23 & ~this.s.word13;
    this.s.word98 = this.s.word15 | this.s.word98;
    this.s.word1 = this.s.word61 & this.s.word1;
    this.s.word1 = this.s.word39 ^ this.s.word1;
    this.s.word1 = this.s.word1 & this.s.word15;
    this.s.word39 = this.s.word61 & ~this.s.word155;
    this.s.word39 = this.s.word7 ^ this.s.word39;
    this.s.word39 = this.s.word15 | this.s.word39;
    this.s.word39 = this.s.word94 ^ this.s.word39;
    this.s.word39 = this.s.word31 | this.s.word39;
    this.s.word39 = this.s.word68 ^ this.s.word39;
    this.s.word81 = this.s.word39 ^ this.s.word81;
    // word50 receives the result, and its complement goes to word81. word50 then serves as the OR
    // or AND-NOT mask of the word4 terms before it is rewritten in the word54 block.
    this.s.word50 = this.s.word81 ^ this.s.word50;
    this.s.word81 = ~this.s.word50;
    this.s.word155 = this.s.word155 ^ this.s.word61;
    this.s.word98 = this.s.word155 ^ this.s.word98;
    // word22 collects a word61 selection of word110 and selects among the values precomputed from
    // word132. Each is then masked by word30 as updated in the second word9 pass.
    this.s.word110 = this.s.word61 & ~this.s.word110;
    this.s.word110 = this.s.word78 ^ this.s.word110;
    this.s.word22 = this.s.word110 ^ this.s.word22;
    this.s.word187 = this.s.word22 & ~this.s.word187;
    this.s.word187 = this.s.word142 ^ this.s.word187;
    this.s.word90 = this.s.word22 & ~this.s.word90;
    this.s.word90 = this.s.word92 ^ this.s.word90;
    this.s.word90 = this.s.word30 & this.s.word90;
    this.s.word48 = this.s.word22 & this.s.word48;
    this.s.word48 = this.s.word126 ^ this.s.word48;
    this.s.word90 = this.s.word48 ^ this.s.word90;
    // word55 is mixed with the combination and inverted, as are word51, word7, word161 and, later,
    // word129. word29, word112, word47 and word21 are mixed without inversion.
    this.s.word55 = this.s.word90 ^ this.s.word55;
    this.s.word55 = ~this.s.word55;
    this.s.word125 = this.s.word22 & this.s.word125;
    this.s.word125 = this.s.word119 ^ this.s.word125;
    this.s.word85 = this.s.word22 & this.s.word85;
    this.s.word85 = this.s.word43 ^ this.s.word85;
    this.s.word85 = this.s.word30 & ~this.s.word85;
    this.s.word85 = this.s.word187 ^ this.s.word85;
    this.s.word29 = this.s.word85 ^ this.s.word29;
    this.s.word163 = this.s.word22 & ~this.s.word163;
    this.s.word163 = this.s.word180 ^ this.s.word163;
    this.s.word74 = this.s.word22 & ~this.s.word74;
    this.s.word74 = this.s.word60 ^ this.s.word74;
    this.s.word74 = this.s.word74 & this.s.word30;
    this.s.word74 = this.s.word163 ^ this.s.word74;
    this.s.word112 = this.s.word74 ^ this.s.word112;
    this.s.word138 = this.s.word22 & this.s.word138;
    this.s.word138 = this.s.word131 ^ this.s.word138;
    this.s.word138 = this.s.word30 & ~this.s.word138;
    this.s.word138 = this.s.word125 ^ this.s.word138;
    this.s.word51 = this.s.word138 ^ this.s.word51;
    this.s.word51 = ~this.s.word51;
    // word4 takes a word61 selection of word102 and then selects among the word26-block values,
    // with word50 as the outer mask.
    this.s.word102 = this.s.word61 & this.s.word102;
    this.s.word102 = this.s.word27 ^ this.s.word102;
    this.s.word4 = this.s.word102 ^ this.s.word4;
    this.s.word156 = this.s.word4 & ~this.s.word156;
    this.s.word156 = this.s.word72 ^ this.s.word156;
    this.s.word17 = this.s.word4 & this.s.word17;
    this.s.word17 = this.s.word42 ^ this.s.word17;
    this.s.word17 = this.s.word50 | this.s.word17;
    this.s.word114 = this.s.word4 & ~this.s.word114;
    this.s.word114 = this.s.word146 ^ this.s.word114;
    this.s.word114 = this.s.word114 & ~this.s.word50;
    this.s.word144 = this.s.word4 & ~this.s.word144;
    this.s.word144 = this.s.word177 ^ this.s.word144;
    this.s.word17 = this.s.word144 ^ this.s.word17;
    this.s.word7 = this.s.word17 ^ this.s.word7;
    this.s.word7 = ~this.s.word7;
    this.s.word99 = this.s.word4 & ~this.s.word99;
    this.s.word99 = this.s.word33 ^ this.s.word99;
    this.s.word141 = this.s.word4 & this.s.word141;
    this.s.word141 = this.s.word165 ^ this.s.word141;
    this.s.word141 = this.s.word50 | this.s.word141;
    this.s.word141 = this.s.word156 ^ this.s.word141;
    this.s.word161 = this.s.word141 ^ this.s.word161;
    this.s.word161 = ~this.s.word161;
    this.s.word181 = this.s.word4 & ~this.s.word181;
    this.s.word181 = this.s.word0 ^ this.s.word181;
    this.s.word114 = this.s.word181 ^ this.s.word114;
    this.s.word47 = this.s.word114 ^ this.s.word47;
    this.s.word183 = this.s.word4 & this.s.word183;
    this.s.word183 = this.s.word166 ^ this.s.word183;
    this.s.word183 = this.s.word50 | this.s.word183;
    this.s.word183 = this.s.word99 ^ this.s.word183;
    this.s.word21 = this.s.word183 ^ this.s.word21;
    // word183 is rebuilt right after its word4 use. It contributes to word54 through word176 and
    // word1, and later to word13.
    this.s.word183 = this.s.word61 & ~this.s.word100;
    this.s.word183 = this.s.word100 ^ this.s.word183;
    this.s.word176 = this.s.word183 ^ this.s.word176;
    this.s.word176 = this.s.word176 & ~this.s.word31;
    this.s.word176 = this.s.word73 ^ this.s.word176;
    this.s.word176 = this.s.word23 & ~this.s.word176;
    this.s.word1 = this.s.word183 ^ this.s.word1;
    this.s.word1 = this.s.word31 | this.s.word1;
    this.s.word1 = this.s.word113 ^ this.s.word1;
    this.s.word176 = this.s.word1 ^ this.s.word176;
    // word54 changes after its earlier use as an outer select. The steps that follow combine it
    // with word44, word30, word18, word58, word179, word164 and word49.
    this.s.word54 = this.s.word176 ^ this.s.word54;
    // word176 is scratch three times here: first word44 ^ word54, then word30 ^ (word44 &
    // ~word54), then word113 ^ (word179 & that value).
    this.s.word176 = this.s.word44 ^ this.s.word54;
    this.s.word1 = this.s.word54 | this.s.word18;
    this.s.word1 = this.s.word58 ^ this.s.word1;
    this.s.word1 = this.s.word179 | this.s.word1;
    this.s.word113 = this.s.word54 | this.s.word30;
    this.s.word113 = this.s.word58 ^ this.s.word113;
    this.s.word38 = this.s.word113 ^ this.s.word38;
    this.s.word113 = this.s.word76 & ~this.s.word54;
    this.s.word173 = this.s.word113 ^ this.s.word173;
    this.s.word173 = this.s.word164 | this.s.word173;
    this.s.word73 = this.s.word54 | this.s.word76;
    this.s.word73 = this.s.word30 ^ this.s.word73;
    this.s.word100 = this.s.word58 & ~this.s.word54;
    this.s.word18 = this.s.word54 | this.s.word18;
    this.s.word18 = this.s.word44 ^ this.s.word18;
    this.s.word99 = this.s.word179 | this.s.word18;
    this.s.word157 = this.s.word18 ^ this.s.word157;
    this.s.word157 = this.s.word164 | this.s.word157;
    this.s.word50 = this.s.word153 & ~this.s.word54;
    this.s.word50 = this.s.word50 & ~this.s.word179;
    this.s.word50 = this.s.word164 | this.s.word50;
    this.s.word166 = this.s.word54 | this.s.word30;
    this.s.word166 = this.s.word96 ^ this.s.word166;
    this.s.word96 = this.s.word76 & ~this.s.word54;
    this.s.word96 = this.s.word76 ^ this.s.word96;
    this.s.word96 = this.s.word179 | this.s.word96;
    this.s.word114 = this.s.word30 & ~this.s.word54;
    this.s.word96 = this.s.word114 ^ this.s.word96;
    this.s.word114 = this.s.word54 | this.s.word30;
    this.s.word114 = this.s.word30 ^ this.s.word114;
    this.s.word114 = this.s.word114 & ~this.s.word179;
    this.s.word114 = this.s.word100 ^ this.s.word114;
    this.s.word100 = this.s.word109 & ~this.s.word54;
    this.s.word100 = this.s.word109 ^ this.s.word100;
    this.s.word181 = this.s.word179 | this.s.word100;
    this.s.word181 = this.s.word176 ^ this.s.word181;
    this.s.word176 = this.s.word44 & ~this.s.word54;
    this.s.word176 = this.s.word30 ^ this.s.word176;
    this.s.word1 = this.s.word176 ^ this.s.word1;
    this.s.word50 = this.s.word1 ^ this.s.word50;
    this.s.word176 = this.s.word179 & this.s.word176;
    this.s.word176 = this.s.word113 ^ this.s.word176;
    this.s.word157 = this.s.word176 ^ this.s.word157;
    this.s.word157 = this.s.word157 & ~this.s.word49;
    // word44 is scratch from here, read in its old form only by this step. It finally receives the
    // complement of word54, which this method does not read again.
    this.s.word44 = this.s.word54 | this.s.word44;
    this.s.word44 = this.s.word76 ^ this.s.word44;
    this.s.word99 = this.s.word44 ^ this.s.word99;
    this.s.word44 = this.s.word54 | this.s.word76;
    this.s.word44 = this.s.word44 & ~this.s.word179;
    this.s.word44 = this.s.word18 ^ this.s.word44;
    this.s.word44 = this.s.word164 | this.s.word44;
    this.s.word44 = this.s.word114 ^ this.s.word44;
    this.s.word157 = this.s.word44 ^ this.s.word157;
    // word157 is XORed with word61, which still holds the value mixed in at the start of the
    // word61 block, and is then inverted lane by lane.
    this.s.word157 = this.s.word157 ^ this.s.word61;
    this.s.word157 = ~this.s.word157;
    this.s.word44 = ~this.s.word54;
    this.s.word114 = this.s.word76 & ~this.s.word54;
    this.s.word114 = this.s.word153 ^ this.s.word114;
    this.s.word153 = this.s.word179 | this.s.word114;
    this.s.word153 = this.s.word100 ^ this.s.word153;
    this.s.word153 = this.s.word153 & ~this.s.word164;
    this.s.word153 = this.s.word38 ^ this.s.word153;
    this.s.word114 = this.s.word114 & ~this.s.word179;
    this.s.word114 = this.s.word166 ^ this.s.word114;
    this.s.word114 = this.s.word114 & ~this.s.word164;
    this.s.word114 = this.s.word181 ^ this.s.word114;
    this.s.word181 = this.s.word109 & ~this.s.word54;
    this.s.word181 = this.s.word58 ^ this.s.word181;
    this.s.word162 = this.s.word181 ^ this.s.word162;
    this.s.word162 = this.s.word164 | this.s.word162;
    this.s.word162 = this.s.word96 ^ this.s.word162;
    this.s.word162 = this.s.word49 | this.s.word162;
    this.s.word162 = this.s.word153 ^ this.s.word162;
    // word9 is mixed a second time, after all its reads as a selector have run.
    this.s.word9 = this.s.word162 ^ this.s.word9;
    this.s.word179 = this.s.word181 & ~this.s.word179;
    this.s.word179 = this.s.word73 ^ this.s.word179;
    this.s.word173 = this.s.word179 ^ this.s.word173;
    this.s.word173 = this.s.word173 & ~this.s.word49;
    this.s.word173 = this.s.word114 ^ this.s.word173;
    // word121 gets its second contribution here. The first one, mixed in early in the method, is
    // still part of the value.
    this.s.word121 = this.s.word173 ^ this.s.word121;
    this.s.word76 = this.s.word54 | this.s.word76;
    this.s.word76 = this.s.word109 ^ this.s.word76;
    this.s.word123 = this.s.word76 ^ this.s.word123;
    this.s.word123 = this.s.word123 & ~this.s.word164;
    this.s.word123 = this.s.word99 ^ this.s.word123;
    this.s.word123 = this.s.word49 | this.s.word123;
    this.s.word123 = this.s.word50 ^ this.s.word123;
    // word129 likewise receives a second contribution on top of its earlier one and is then
    // inverted.
    this.s.word129 = this.s.word123 ^ this.s.word129;
    this.s.word129 = ~this.s.word129;
    // word13 combines the word61 terms from both passes with the rebuilt word183, then feeds
    // word32.
    this.s.word183 = this.s.word15 | this.s.word183;
    this.s.word183 = this.s.word183 & ~this.s.word31;
    this.s.word183 = this.s.word98 ^ this.s.word183;
    this.s.word13 = this.s.word183 ^ this.s.word13;
    // word32 drives the following steps. Each pairs it with a value held since the word159 and
    // word2 blocks and mixes the result into word37, word89, word83, word137, word41, word67,
    // word84 or word101, some of them inverted.
    this.s.word32 = this.s.word13 ^ this.s.word32;
    this.s.word193 = this.s.word32 | this.s.word193;
    this.s.word193 = this.s.word149 ^ this.s.word193;
    this.s.word37 = this.s.word193 ^ this.s.word37;
    this.s.word137 = this.s.word32 & ~this.s.word137;
    this.s.word137 = this.s.word6 ^ this.s.word137;
    this.s.word137 = this.s.word164 & ~this.s.word137;
    this.s.word152 = this.s.word32 & this.s.word152;
    this.s.word152 = this.s.word79 ^ this.s.word152;
    this.s.word152 = this.s.word152 & ~this.s.word164;
    this.s.word159 = this.s.word32 & this.s.word159;
    this.s.word159 = this.s.word164 | this.s.word159;
    this.s.word103 = this.s.word103 | this.s.word32;
    this.s.word103 = this.s.word169 ^ this.s.word103;
    this.s.word89 = this.s.word103 ^ this.s.word89;
    this.s.word86 = this.s.word32 & ~this.s.word86;
    this.s.word86 = this.s.word3 ^ this.s.word86;
    this.s.word152 = this.s.word86 ^ this.s.word152;
    this.s.word83 = this.s.word152 ^ this.s.word83;
    this.s.word83 = ~this.s.word83;
    this.s.word137 = this.s.word86 ^ this.s.word137;
    // word31 still holds its entry value here, because it is first overwritten just below when
    // word186 is combined with it.
    this.s.word137 = this.s.word137 ^ this.s.word31;
    this.s.word137 = ~this.s.word137;
    this.s.word59 = this.s.word32 & this.s.word59;
    this.s.word59 = this.s.word185 ^ this.s.word59;
    this.s.word159 = this.s.word59 ^ this.s.word159;
    this.s.word41 = this.s.word159 ^ this.s.word41;
    this.s.word62 = this.s.word62 & ~this.s.word32;
    this.s.word62 = this.s.word189 ^ this.s.word62;
    this.s.word67 = this.s.word62 ^ this.s.word67;
    this.s.word16 = this.s.word32 & ~this.s.word16;
    this.s.word16 = this.s.word128 ^ this.s.word16;
    this.s.word164 = this.s.word16 & ~this.s.word164;
    this.s.word151 = this.s.word32 & ~this.s.word151;
    this.s.word151 = this.s.word80 ^ this.s.word151;
    this.s.word164 = this.s.word151 ^ this.s.word164;
    this.s.word84 = this.s.word164 ^ this.s.word84;
    this.s.word101 = this.s.word101 & ~this.s.word32;
    this.s.word101 = this.s.word71 ^ this.s.word101;
    this.s.word101 = this.s.word101 ^ this.s.word15;
    this.s.word101 = ~this.s.word101;
    // word171, word186 and word31 take their last forms here and feed word140 through word91,
    // which holds the word23-masked value from the first word61 pass.
    this.s.word171 = this.s.word61 & this.s.word171;
    this.s.word171 = this.s.word186 ^ this.s.word171;
    this.s.word186 = this.s.word171 & ~this.s.word15;
    this.s.word186 = this.s.word136 ^ this.s.word186;
    this.s.word31 = this.s.word186 & ~this.s.word31;
    this.s.word171 = this.s.word15 | this.s.word171;
    this.s.word171 = this.s.word46 ^ this.s.word171;
    this.s.word31 = this.s.word171 ^ this.s.word31;
    this.s.word91 = this.s.word31 ^ this.s.word91;
    // word140 is the selector for the final block. It works with word122, word108, word93, word20,
    // word12, the word12/word20 products and word4.
    this.s.word140 = this.s.word91 ^ this.s.word140;
    this.s.word91 = this.s.word108 & ~this.s.word140;
    this.s.word95 = this.s.word95 & ~this.s.word140;
    this.s.word95 = this.s.word20 ^ this.s.word95;
    this.s.word95 = this.s.word95 & this.s.word122;
    this.s.word31 = this.s.word93 & this.s.word140;
    this.s.word171 = this.s.word31 & ~this.s.word122;
    this.s.word171 = this.s.word108 & this.s.word171;
    this.s.word171 = this.s.word132 & ~this.s.word171;
    this.s.word46 = this.s.word28 & ~this.s.word140;
    this.s.word46 = this.s.word20 ^ this.s.word46;
    this.s.word15 = this.s.word122 | this.s.word140;
    this.s.word186 = this.s.word15 & ~this.s.word108;
    this.s.word15 = this.s.word15 | this.s.word108;
    this.s.word136 = this.s.word20 & ~this.s.word140;
    this.s.word136 = this.s.word69 ^ this.s.word136;
    this.s.word136 = this.s.word122 & ~this.s.word136;
    this.s.word61 = this.s.word12 & ~this.s.word140;
    this.s.word61 = this.s.word20 ^ this.s.word61;
    this.s.word61 = this.s.word122 | this.s.word61;
    this.s.word61 = this.s.word158 ^ this.s.word61;
    this.s.word61 = this.s.word4 & ~this.s.word61;
    this.s.word71 = this.s.word140 | this.s.word20;
    this.s.word71 = this.s.word158 ^ this.s.word71;
    this.s.word164 = this.s.word71 & ~this.s.word122;
    this.s.word164 = this.s.word46 ^ this.s.word164;
    this.s.word95 = this.s.word71 ^ this.s.word95;
    this.s.word61 = this.s.word95 ^ this.s.word61;
    this.s.word95 = this.s.word93 & ~this.s.word140;
    this.s.word71 = this.s.word95 & ~this.s.word122;
    this.s.word71 = this.s.word31 ^ this.s.word71;
    this.s.word91 = this.s.word71 ^ this.s.word91;
    this.s.word71 = this.s.word108 & this.s.word95;
    this.s.word46 = this.s.word95 & ~this.s.word122;
    this.s.word184 = this.s.word46 ^ this.s.word184;
    this.s.word184 = this.s.word132 & this.s.word184;
    this.s.word184 = this.s.word186 ^ this.s.word184;
    this.s.word184 = this.s.word184 & ~this.s.word64;
    this.s.word95 = this.s.word95 ^ this.s.word122;
    this.s.word95 = this.s.word95 ^ this.s.word108;
    this.s.word186 = this.s.word140 | this.s.word158;
    this.s.word186 = this.s.word20 ^ this.s.word186;
    this.s.word46 = this.s.word140 | this.s.word20;
    this.s.word46 = this.s.word36 ^ this.s.word46;
    this.s.word46 = this.s.word46 & ~this.s.word122;
    this.s.word151 = this.s.word140 | this.s.word12;
    this.s.word151 = this.s.word20 ^ this.s.word151;
    this.s.word151 = this.s.word122 & ~this.s.word151;
    this.s.word151 = this.s.word158 ^ this.s.word151;
    this.s.word151 = this.s.word4 & this.s.word151;
    this.s.word80 = this.s.word140 & ~this.s.word122;
    this.s.word80 = this.s.word31 ^ this.s.word80;
    this.s.word36 = this.s.word36 & ~this.s.word140;
    this.s.word36 = this.s.word122 | this.s.word36;
    this.s.word36 = this.s.word186 ^ this.s.word36;
    this.s.word151 = this.s.word36 ^ this.s.word151;
    this.s.word158 = this.s.word140 | this.s.word158;
    this.s.word158 = this.s.word12 ^ this.s.word158;
    this.s.word46 = this.s.word158 ^ this.s.word46;
    this.s.word46 = this.s.word4 & this.s.word46;
    this.s.word46 = this.s.word164 ^ this.s.word46;
    // word124 is the final select. word11 receives word61 ^ (word46 & word124) and word97 receives
    // word61 ^ (word124 | word46), so the two differ exactly where one of word46 and word124 is 1.
    // With word46 = 0b1100 and word124 = 0b1010, AND gives 0b1000 and OR gives 0b1110, so they
    // differ in 0b0110.
    this.s.word164 = this.s.word46 & this.s.word124;
    this.s.word164 = this.s.word61 ^ this.s.word164;
    this.s.word11 = this.s.word164 ^ this.s.word11;
    this.s.word46 = this.s.word124 | this.s.word46;
    this.s.word46 = this.s.word61 ^ this.s.word46;
    this.s.word97 = this.s.word46 ^ this.s.word97;
    this.s.word136 = this.s.word158 ^ this.s.word136;
    this.s.word136 = this.s.word4 & ~this.s.word136;
    this.s.word158 = this.s.word122 | this.s.word140;
    // word46 receives the complement of word140 as the last step. Its previous value was last read
    // when word97 was updated.
    this.s.word46 = ~this.s.word140;
  }
}
