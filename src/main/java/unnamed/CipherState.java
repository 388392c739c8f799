/*
 * Holds the words of the bitsliced circuits as plain int fields and nothing else: no methods, no
 * constructor logic. Every BlockTransform given the same instance works on these same fields. Each
 * step therefore sees what the steps before it left, and the order of the steps decides the
 * result. The fields are package-private and not final, so any class in the package can read or
 * set them between steps.
 */
package unnamed;

/**
 * The shared words of the bitsliced circuits. Each bit position of a word is one lane; every
 * BlockTransform built on the same CipherState reads and rewrites these fields in place.
 */
final class CipherState
{
    /**
     * A Java int has 32 bits, so each word carries 32 lanes side by side. AND, OR, XOR and NOT act
     * on each bit alone and keep the lanes apart. Shifts, rotations and arithmetic move bits
     * across positions, so they mix lanes.
     */
    int A, B, C, D, E, F, G, H, I, J, K, L;
    int M, N, O, P, Q, R, S, T, U, V, W, X;
    int Y, Z, a, aA, aB, aC, aD, aE, aG, aH, aI, aJ;
    int aK, aL, aN, aO, aP, aQ, aR, aS, aT, aU, aV, aW;
    int aX, aY, aZ, aa, ab, ac, ad, ae, af, ag, ah, ai;
    int aj, ak, al, am, an, ao, ap, aq, ar, as, at, au;
    int av, aw, ax, ay, az, b, bA, bB, bC, bD, bE, bF;
    int bG, bH, bI, bJ, bK, bL, bM, bN, bO, bP, bQ, bR;
    int bT, bU, bV, bW, bX, bY, bZ, ba, bb, bc, bd, be;
    int bg, bh, bi, bj, bk, bl, bm, bn, bo, bp, bq, br;
    int bs, bt, bu, bv, bw, bx, by, bz, c, cb, cc, cd;
    int ce, cf, cg, ch, ci, d, e, f, g, h, i, j;
    int k, l, m, n, o, p, q, r, s, s0, s1, s2;
    int s3, s4, s5, s6, s8, s9, s10, s11, s12, s13, s14, s16;
    int s17, s18, s20, s21, s22, s23, s24, s25, s26, s27, s28, s29;
    int s30, s31, s32, s33, s34, s35, s36, s37, s38, s39, s40, s41;
    int s42, s43, s44, s45, s46, s47, s49, s50, s51, s52, s53, s54;
    int s55, s56, s58, s59, s60, s61, s62, s63, s64, s65, s66, s67;
    int s68, s69, s70, s71, s72, s73, s74, s75, s76, s77, s78, s79;
    int s80, s81, s82, s83, s84, s85, s86, s87, s88, s89, s90, s91;
    int s92, s93, s94, s95, s96, s97, s98, s99, s100, s101, s102, s103;
    int s104, s105, s106, s107, s108, s109, s110, s111, s112, s113, s114, s115;
    int s116, s117, s118, s119, s120, s121, s122, s123, s124, s125, s126, s127;
    int s128, s129, s130, s131, s132, s133, s134, s135, s136, s137, s138, s139;
    int s140, s141, s142, s143, s144, s145, s146, s147, s148, s149, s150, s151;
    int s152, s153, s154, s155, s156, s157, s158, s159, s160, s161, s162, s163;
    /**
     * Java sets every field to zero when a CipherState is made. A step that reads a word before
     * any earlier step wrote it therefore sees every lane as zero.
     */
    int s164, t, u, v, w, w0, w1, w2, w3, w4, w5, w6;
    int w7, w8, w9, w10, w11, w12, w13, w14, w15, w16, w17, w18;
    int w19, w20, w21, w22, w23, w24, w25, w26, w27, w28, w29, w30;
    int w31, w32, w33, w34, w35, w36, w37, w38, w39, w40, w41, w42;
    int w43, w44, w45, w46, w47, w48, w49, w50, w51, w52, w53, w54;
    int w55, w56, w57, w58, w59, w60, w61, w62, w63, w64, w65, w66;
    int w67, w68, w69, w70, w71, w72, w73, w74, w75, w76, w77, w78;
    int w79, w80, w81, w82, w83, w84, w85, w86, w87, w88, w89, w90;
    int w91, w92, w93, w94, w95, w96, w97, w98, w99, w100, w101, w102;
    int w103, w104, w105, w106, w107, w108, w109, w110, w111, w112, w113, w114;
    int w115, w116, w117, w118, w119, w120, w121, w122, w123, w124, w125, w126;
    int w127, w128, w129, w130, w131, w132, w133, w134, w135, w136, w137, w138;
    int w139, w140, w141, w142, w143, w144, w145, w146, w147, w148, w149, w150;
    int w151, w152, w153, w154, w155, w156, w157, w158, w159, w160, w161, w162;
    int w163, w164, w165, w166, w167, w168, w169, w170, w171, w172, w173, w174;
    int w175, w176, w177, w178, w179, w180, w181, word0, word1, word2, word3, word4;
    int word6, word7, word8, word9, word10, word11, word12, word13, word14, word15, word16, word17;
    int word18, word19, word20, word21, word22, word23, word24, word25, word26, word27, word28, word29;
    int word30, word31, word32, word33, word34, word35, word36, word37, word38, word39, word40, word41;
    int word42, word43, word44, word45, word46, word47, word48, word49, word50, word51, word52, word54;
    int word55, word56, word57, word58, word59, word60, word61, word62, word63, word64, word65, word66;
    int word67, word68, word69, word70, word71, word72, word73, word74, word75, word76, word77, word78;
    int word79, word80, word81, word83, word84, word85, word86, word87, word88, word89, word90, word91;
    int word92, word93, word94, word95, word96, word97, word98, word99, word100, word101, word102, word103;
    int word104, word105, word106, word107, word108, word109, word110, word111, word112, word113, word114, word115;
    int word116, word118, word119, word120, word121, word122, word123, word124, word125, word126, word127, word128;
    int word129, word130, word131, word132, word133, word134, word135, word136, word137, word138, word139, word140;
    int word141, word142, word143, word144, word145, word146, word147, word148, word149, word150, word151, word152;
    int word153, word154, word155, word156, word157, word158, word159, word161, word162, word163, word164, word165;
    int word166, word168, word169, word170, word171, word172, word173, word175, word176, word177, word179, word180;
    int word181, word182, word183, word184, word185, word186, word187, word188, word189, word190, word191, word192;
    /**
     * The class is final, so the fields can't be widened by a subclass. A step that needs another
     * word must have it declared here.
     */
    int word193, word194, x, y, z;
}
