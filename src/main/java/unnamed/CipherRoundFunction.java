/*
 * Runs a long, fixed chain of bitwise XOR, AND, OR and AND-NOT steps over the numbered fields of
 * one CipherState, and the byte arrays passed to transform take no part in it. The round function
 * is bound to that state at construction, and each call rewrites many of its fields in place. Some
 * fields are XORed into their own earlier contents, while others serve as scratch and are
 * overwritten several times. Several are read before this method assigns them, so they bring in
 * values left by earlier calls or by other code sharing the same state. Each step builds on the
 * ones before it, so the order must stay as written.
 */
package unnamed;

/**
 * Keeps no data of its own beyond the state reference, so anything transform produces is visible
 * only through that state's fields, never through the output array.
 */
final class CipherRoundFunction
implements RoundFunction {
   /**
    * The reference is final but the object behind it is not: every transform call writes its
    * fields, and any other holder of the same CipherState sees those writes.
    */
   final CipherState state;

   /**
    * Keeps the given state without copying it, so the round function and its creator share one
    * mutable object. A null state is accepted here and fails only later, with a
    * NullPointerException at the first field access inside transform.
    */
   CipherRoundFunction(final CipherState state) {
      this.state = state;
   }

   // Applies a fixed bitsliced boolean network to the shared state words; the buffers are not read or written here.
   @Override
   public void transform(final byte[] input, final byte[] output) {
      // In two XOR steps slice0 becomes slice0 ^ slice1 ^ slice2, which is then folded into
      // slice3. With bits slice0=1, slice1=0, slice2=0, slice3=1, the new slice0 is 1 and slice3
      // becomes 0. Only bitwise operators appear below, so each bit position goes through the
      // whole network on its own, with no carries.
      state.slice0 = (state.slice1 ^ state.slice0);
      state.slice0 = (state.slice0 ^ state.slice2);
      state.slice3 = (state.slice0 ^ state.slice3);
      // slice4 becomes slice5 ^ (slice2 & slice4) using the incoming slice5. The next step
      // overwrites slice5 with slice6 ^ slice7, so putting these two lines after it would feed in
      // the new value instead.
      state.slice4 = (state.slice2 & state.slice4);
      state.slice4 = (state.slice5 ^ state.slice4);
      state.slice5 = (state.slice6 ^ state.slice7);
      // Overwriting slice0 with slice5 ^ slice8 here is fine because slice3 already holds the
      // earlier three-way XOR. slice8 is read at its incoming value, since this method assigns
      // slice8 only much further down.
      state.slice0 = (state.slice5 ^ state.slice8);
      // (slice8 | slice5) ^ slice5 equals slice8 & ~slice5. With slice8=1, slice5=1 the OR is 1
      // and the XOR gives 0; with slice8=1, slice5=0 it gives 1. The result is XORed into slice9,
      // which is used through slice1 before slice9 is reassigned below.
      state.slice1 = (state.slice8 | state.slice5);
      state.slice1 = (state.slice5 ^ state.slice1);
      state.slice9 = (state.slice1 ^ state.slice9);
      state.slice1 = (state.slice8 | state.slice5);
      state.slice1 = (state.slice1 & ~ state.slice10);
      state.slice1 = (state.slice11 ^ state.slice1);
      state.slice12 = (state.slice1 ^ state.slice12);
      // Builds slice1 = slice9 ^ (slice14 | (slice13 ^ (slice10 | (slice7 ^ (slice6 &
      // ~slice8))))). Wherever slice14 is 1 the OR is 1, so slice1 is just ~slice9 at that bit.
      // slice9 is the value updated just above, so this must run before slice9 is reused next.
      state.slice1 = (state.slice6 & ~ state.slice8);
      state.slice1 = (state.slice7 ^ state.slice1);
      state.slice1 = (state.slice10 | state.slice1);
      state.slice1 = (state.slice13 ^ state.slice1);
      state.slice1 = (state.slice14 | state.slice1);
      state.slice1 = (state.slice9 ^ state.slice1);
      // slice9 is reused for slice4 ^ (slice10 & ~(slice16 ^ ((slice6 ^ slice15) & slice2))), with
      // slice4 from the top of the method. It is XORed into slice17, and that new slice17 is XORed
      // into slice18, so slice18 takes in both the old slice17 and this value.
      state.slice9 = (state.slice6 ^ state.slice15);
      state.slice9 = (state.slice9 & state.slice2);
      state.slice9 = (state.slice16 ^ state.slice9);
      state.slice9 = (state.slice10 & ~ state.slice9);
      state.slice9 = (state.slice4 ^ state.slice9);
      state.slice17 = (state.slice9 ^ state.slice17);
      state.slice18 = (state.slice17 ^ state.slice18);
      // Once slice18 has taken its update, slice17 and slice9 are reused for slice18 & ~slice19
      // and slice19 | slice18, and the values they had built up are dropped.
      state.slice17 = (state.slice18 & ~ state.slice19);
      state.slice9 = (state.slice19 | state.slice18);
      // slice16 = slice7 & slice6 is shared by what follows. slice13 becomes (slice20 ^ (slice16 &
      // slice10)) & ~slice14, which is 0 wherever slice14 is 1, and slice22 becomes slice14 |
      // (slice22 ^ slice21 ^ slice16), which is 1 there.
      state.slice16 = (state.slice7 & state.slice6);
      state.slice13 = (state.slice16 & state.slice10);
      state.slice13 = (state.slice20 ^ state.slice13);
      state.slice13 = (state.slice13 & ~ state.slice14);
      state.slice21 = (state.slice16 ^ state.slice21);
      state.slice22 = (state.slice21 ^ state.slice22);
      state.slice22 = (state.slice14 | state.slice22);
      // slice21 is recomputed as slice0 ^ (slice10 | (slice5 ^ (slice16 & ~slice8))), where slice0
      // = slice5 ^ slice8 and slice5 = slice6 ^ slice7. Wherever slice10 is 1 it reduces to
      // ~slice0.
      state.slice21 = (state.slice16 & ~ state.slice8);
      state.slice21 = (state.slice5 ^ state.slice21);
      state.slice21 = (state.slice10 | state.slice21);
      state.slice21 = (state.slice0 ^ state.slice21);
      // slice23 = slice25 ^ ((slice23 ^ slice21) | slice24) is folded into slice26. After that,
      // slice23 and slice25 are reused as slice19 & ~slice26 and slice18 & ~slice26, so the fold
      // into slice26 must come first.
      state.slice23 = (state.slice21 ^ state.slice23);
      state.slice23 = (state.slice23 | state.slice24);
      state.slice23 = (state.slice25 ^ state.slice23);
      state.slice26 = (state.slice23 ^ state.slice26);
      state.slice23 = (state.slice19 & ~ state.slice26);
      state.slice25 = (state.slice18 & ~ state.slice26);
      state.slice21 = (state.slice8 | state.slice16);
      // slice21 takes slice27 ^ (slice8 | slice16) from the incoming slice27, which is overwritten
      // next. slice16 ^ (slice16 & ~slice8) is slice16 & slice8: with slice16=1, slice8=0 the
      // masked term is 1 and the XOR gives 0, and with slice8=1 it gives 1.
      state.slice21 = (state.slice27 ^ state.slice21);
      state.slice27 = (state.slice16 & ~ state.slice8);
      state.slice27 = (state.slice16 ^ state.slice27);
      // slice5 = slice28 ^ (slice27 & ~slice10), and then slice13 = slice1 ^ ((slice5 ^ slice13) |
      // slice24), which is ~slice1 wherever slice24 is 1. The result is folded into slice29, which
      // the following stretch combines with slice30, slice31 and slice33.
      state.slice5 = (state.slice27 & ~ state.slice10);
      state.slice5 = (state.slice28 ^ state.slice5);
      state.slice13 = (state.slice5 ^ state.slice13);
      state.slice13 = (state.slice13 | state.slice24);
      state.slice13 = (state.slice1 ^ state.slice13);
      state.slice29 = (state.slice13 ^ state.slice29);
      // slice13 keeps slice30 & slice29 for later. slice1 becomes slice29 ^ (slice30 & ~slice29 &
      // slice31), which equals slice29 | (slice30 & slice31): with slice29=0, slice30=1, slice31=1
      // it is 0 ^ 1 = 1, and with slice29=1 the masked term is 0.
      state.slice13 = (state.slice30 & state.slice29);
      state.slice1 = (state.slice30 & ~ state.slice29);
      state.slice1 = (state.slice1 & state.slice31);
      state.slice1 = (state.slice29 ^ state.slice1);
      state.slice32 = (state.slice29 ^ state.slice32);
      // slice28 and slice5 both receive slice30 & slice29 & ~slice33. slice28 keeps that value,
      // while slice5 turns it into slice29 ^ value, folds the result into slice34, and then
      // becomes slice29 ^ (slice5 & ~slice31).
      state.slice5 = (state.slice29 & ~ state.slice33);
      state.slice28 = (state.slice30 & state.slice5);
      state.slice5 = (state.slice30 & state.slice5);
      state.slice5 = (state.slice29 ^ state.slice5);
      state.slice34 = (state.slice5 ^ state.slice34);
      state.slice5 = (state.slice5 & ~ state.slice31);
      state.slice5 = (state.slice29 ^ state.slice5);
      // (slice30 & slice20) ^ slice20 reduces to slice20 & ~slice30, so slice11 = slice33 &
      // ~slice29 & ~slice30 & ~slice31. It is 1 only where slice33 is 1 and the other three are 0.
      state.slice20 = (state.slice33 & ~ state.slice29);
      state.slice11 = (state.slice30 & state.slice20);
      state.slice11 = (state.slice20 ^ state.slice11);
      state.slice11 = (state.slice11 & ~ state.slice31);
      state.slice20 = (state.slice30 & state.slice20);
      state.slice20 = (state.slice31 & ~ state.slice20);
      state.slice20 = (state.slice32 ^ state.slice20);
      // With slice32 = slice33 | slice29, slice35 = slice30 & ~slice32 is 1 only where slice30 is
      // 1 and slice33 and slice29 are both 0. slice32 & ~slice29 equals slice33 & ~slice29, which
      // is what slice36 masks out of slice30.
      state.slice32 = (state.slice33 | state.slice29);
      state.slice35 = (state.slice30 & ~ state.slice32);
      state.slice13 = (state.slice32 ^ state.slice13);
      state.slice13 = (state.slice31 & ~ state.slice13);
      state.slice36 = (state.slice32 & ~ state.slice29);
      state.slice36 = (state.slice30 & ~ state.slice36);
      state.slice36 = (state.slice32 ^ state.slice36);
      // From here slice32 holds slice33 & slice29 and slice38 holds slice29 & ~slice33. slice40
      // takes slice30 & ~slice38 & slice31 before slice39 is widened by the OR with slice31 and
      // XORed with slice41.
      state.slice32 = (state.slice33 & state.slice29);
      state.slice37 = (state.slice32 ^ state.slice30);
      state.slice37 = (state.slice31 | state.slice37);
      state.slice38 = (state.slice29 & ~ state.slice32);
      state.slice39 = (state.slice30 & ~ state.slice38);
      state.slice40 = (state.slice39 & state.slice31);
      state.slice39 = (state.slice31 | state.slice39);
      state.slice39 = (state.slice41 ^ state.slice39);
      state.slice38 = (state.slice30 & ~ state.slice38);
      state.slice38 = (state.slice32 ^ state.slice38);
      state.slice37 = (state.slice38 ^ state.slice37);
      // slice42 = slice41 ^ (slice31 & (slice32 ^ slice42)) reads the incoming slice41. Right
      // after, slice41 is reassigned to slice33 ^ slice29, so both reads of the old slice41 (here
      // and in slice39) must come first.
      state.slice42 = (state.slice32 ^ state.slice42);
      state.slice42 = (state.slice31 & state.slice42);
      state.slice42 = (state.slice41 ^ state.slice42);
      state.slice41 = (state.slice33 ^ state.slice29);
      state.slice43 = (state.slice30 & ~ state.slice41);
      state.slice43 = (state.slice32 ^ state.slice43);
      state.slice13 = (state.slice43 ^ state.slice13);
      state.slice41 = (state.slice41 ^ state.slice30);
      state.slice40 = (state.slice41 ^ state.slice40);
      // slice44 = slice12 ^ ((slice45 ^ (slice14 | (slice27 ^ slice44))) & ~slice24). Wherever
      // slice24 is 1 this is just slice12 as set near the top. The result is XORed into slice46.
      state.slice44 = (state.slice27 ^ state.slice44);
      state.slice44 = (state.slice14 | state.slice44);
      state.slice44 = (state.slice45 ^ state.slice44);
      state.slice44 = (state.slice44 & ~ state.slice24);
      state.slice44 = (state.slice12 ^ state.slice44);
      state.slice46 = (state.slice44 ^ state.slice46);
      // Since slice16 is slice7 & slice6, slice7 & ~slice16 equals slice7 & ~slice6. slice16
      // becomes slice47 ^ (slice8 | that) from the incoming slice47. slice47 is then rewritten as
      // slice0 ^ (slice10 & ~slice16) and folded into slice48.
      state.slice16 = (state.slice7 & ~ state.slice16);
      state.slice16 = (state.slice8 | state.slice16);
      state.slice16 = (state.slice47 ^ state.slice16);
      state.slice47 = (state.slice10 & ~ state.slice16);
      state.slice47 = (state.slice0 ^ state.slice47);
      state.slice48 = (state.slice47 ^ state.slice48);
      state.slice16 = (state.slice16 & ~ state.slice10);
      state.slice16 = (state.slice21 ^ state.slice16);
      state.slice22 = (state.slice16 ^ state.slice22);
      state.slice22 = (state.slice22 & ~ state.slice24);
      state.slice22 = (state.slice48 ^ state.slice22);
      state.slice49 = (state.slice22 ^ state.slice49);
      // Several fields take two-input masks of the new slice49 and slice50. slice48, slice47 and
      // slice44 get slice49 & slice50, and slice22 and slice12 get slice49 & ~slice50. slice0 gets
      // slice50 ^ (slice49 & ~slice50), which is slice49 | slice50 (slice49=1, slice50=0 gives 0 ^
      // 1 = 1). Copies that start equal are changed separately later, so they cannot be swapped
      // for one another.
      state.slice22 = (state.slice49 & ~ state.slice50);
      state.slice48 = (state.slice49 & state.slice50);
      state.slice16 = (state.slice48 & ~ state.slice51);
      state.slice21 = (state.slice48 & ~ state.slice51);
      state.slice47 = (state.slice49 & state.slice50);
      state.slice0 = (state.slice49 & ~ state.slice50);
      state.slice0 = (state.slice50 ^ state.slice0);
      state.slice44 = (state.slice49 & state.slice50);
      state.slice12 = (state.slice49 & ~ state.slice50);
      // slice159 is read here before this method writes it further down, so it brings in the value
      // held on entry. slice45 = slice159 & ~slice6 feeds slice52 now and slice66 later.
      state.slice45 = (state.slice159 & ~ state.slice6);
      state.slice52 = (state.slice45 ^ state.slice52);
      state.slice52 = (state.slice52 & ~ state.slice10);
      state.slice52 = (state.slice4 ^ state.slice52);
      state.slice53 = (state.slice52 ^ state.slice53);
      state.slice54 = (state.slice53 ^ state.slice54);
      // slice28, slice36 and slice11 each follow x = y ^ (slice54 | x): where slice54 is 1 the
      // result is ~y, and where it is 0 the result is x ^ y.
      state.slice28 = (state.slice54 | state.slice28);
      state.slice28 = (state.slice1 ^ state.slice28);
      state.slice36 = (state.slice54 | state.slice36);
      state.slice36 = (state.slice38 ^ state.slice36);
      state.slice11 = (state.slice54 | state.slice11);
      state.slice11 = (state.slice37 ^ state.slice11);
      state.slice55 = (state.slice54 ^ state.slice55);
      // slice38 = (slice56 | slice54) & ~slice54 is slice56 & ~slice54. Many masks of slice54,
      // slice56 and slice57 follow. slice58 (slice56 & ~slice54) is read by slice52, slice59,
      // slice60, slice61, slice62 and slice63 before it is itself overwritten with slice57 &
      // slice58.
      state.slice37 = (state.slice56 | state.slice54);
      state.slice38 = (state.slice37 & ~ state.slice54);
      state.slice1 = (state.slice57 & ~ state.slice38);
      state.slice1 = (state.slice56 ^ state.slice1);
      state.slice53 = (state.slice57 & ~ state.slice37);
      state.slice53 = (state.slice37 ^ state.slice53);
      state.slice52 = (state.slice57 & ~ state.slice37);
      state.slice4 = (state.slice56 & state.slice54);
      state.slice27 = (state.slice57 & state.slice4);
      state.slice27 = (state.slice56 ^ state.slice27);
      state.slice41 = (state.slice57 & state.slice4);
      state.slice43 = (state.slice57 & state.slice4);
      state.slice43 = (state.slice54 ^ state.slice43);
      state.slice58 = (state.slice56 & ~ state.slice54);
      state.slice52 = (state.slice58 ^ state.slice52);
      state.slice59 = (state.slice57 & state.slice58);
      state.slice60 = (state.slice58 ^ state.slice57);
      state.slice61 = (state.slice57 & state.slice58);
      state.slice61 = (state.slice54 ^ state.slice61);
      state.slice62 = (state.slice57 & state.slice58);
      state.slice63 = (state.slice57 & state.slice58);
      state.slice63 = (state.slice4 ^ state.slice63);
      state.slice58 = (state.slice57 & state.slice58);
      // slice32, still slice33 & slice29, is masked by ~slice54 and XORed with slice35 (slice30 &
      // ~(slice33 | slice29)). slice35 is then reused for slice4 ^ (slice57 & slice54).
      state.slice32 = (state.slice32 & ~ state.slice54);
      state.slice32 = (state.slice35 ^ state.slice32);
      state.slice35 = (state.slice57 & state.slice54);
      state.slice35 = (state.slice4 ^ state.slice35);
      state.slice64 = (state.slice54 & ~ state.slice56);
      state.slice59 = (state.slice64 ^ state.slice59);
      state.slice64 = (state.slice57 & state.slice64);
      state.slice13 = (state.slice54 | state.slice13);
      state.slice13 = (state.slice20 ^ state.slice13);
      state.slice20 = (state.slice57 & state.slice54);
      state.slice20 = (state.slice56 ^ state.slice20);
      // slice34, slice39 and slice5 are each cleared where slice54 is 1 and then XORed with
      // slice42, slice40 and the incoming slice65 in turn. At those bits each one simply equals
      // the value it was XORed with.
      state.slice34 = (state.slice34 & ~ state.slice54);
      state.slice34 = (state.slice42 ^ state.slice34);
      state.slice39 = (state.slice39 & ~ state.slice54);
      state.slice39 = (state.slice40 ^ state.slice39);
      // slice40 = slice56 ^ slice54 is read by slice42, slice64 and slice62 before it is
      // overwritten with slice56 ^ (slice57 & ~slice40). Doing that overwrite earlier would change
      // all three.
      state.slice40 = (state.slice56 ^ state.slice54);
      state.slice42 = (state.slice57 & ~ state.slice40);
      state.slice64 = (state.slice40 ^ state.slice64);
      state.slice62 = (state.slice40 ^ state.slice62);
      state.slice40 = (state.slice57 & ~ state.slice40);
      state.slice40 = (state.slice56 ^ state.slice40);
      state.slice5 = (state.slice5 & ~ state.slice54);
      state.slice5 = (state.slice65 ^ state.slice5);
      // slice45 is carried through slice66 and slice67 into slice68 = slice70 ^ (slice69 & ~...),
      // and slice68 is folded into slice71. slice68 and slice70 then both take slice51 & ~slice71,
      // and slice67 and slice66 both take slice71 | slice51.
      state.slice66 = (state.slice45 ^ state.slice66);
      state.slice67 = (state.slice66 ^ state.slice67);
      state.slice68 = (state.slice67 ^ state.slice68);
      state.slice68 = (state.slice69 & ~ state.slice68);
      state.slice68 = (state.slice70 ^ state.slice68);
      state.slice71 = (state.slice68 ^ state.slice71);
      state.slice68 = (state.slice51 & ~ state.slice71);
      state.slice70 = (state.slice51 & ~ state.slice71);
      state.slice67 = (state.slice71 | state.slice51);
      state.slice66 = (state.slice71 | state.slice51);
      // (slice15 | slice6) ^ slice6 is slice15 & ~slice6, so slice45 becomes slice72 ^ (slice2 &
      // slice15 & ~slice6). slice15 is read at its incoming value and only reassigned much later.
      state.slice45 = (state.slice15 | state.slice6);
      state.slice45 = (state.slice6 ^ state.slice45);
      state.slice45 = (state.slice45 & state.slice2);
      state.slice45 = (state.slice72 ^ state.slice45);
      state.slice73 = (state.slice45 ^ state.slice73);
      state.slice73 = (state.slice69 & ~ state.slice73);
      state.slice73 = (state.slice3 ^ state.slice73);
      state.slice74 = (state.slice73 ^ state.slice74);
      // slice75, slice76, slice77, slice79 and slice80 are all assigned later in this method, so
      // these reads use their incoming values. The chain ends with slice78 being folded into
      // slice81.
      state.slice75 = (state.slice75 & ~ state.slice76);
      state.slice75 = (state.slice77 ^ state.slice75);
      state.slice78 = (state.slice75 ^ state.slice78);
      state.slice78 = (state.slice79 | state.slice78);
      state.slice78 = (state.slice80 ^ state.slice78);
      state.slice81 = (state.slice78 ^ state.slice81);
      // In the steps that follow, slice81 is paired with other fields as x = y ^ (slice81 & z) or
      // x = y ^ (slice81 & ~z). Where slice81 is 0 both give y; where it is 1 they give y ^ z and
      // y ^ ~z. Some results are then ORed with or masked by slice84 or slice87.
      state.slice82 = (state.slice81 & state.slice82);
      state.slice82 = (state.slice83 ^ state.slice82);
      state.slice82 = (state.slice82 | state.slice84);
      state.slice83 = (state.slice81 & state.slice85);
      state.slice83 = (state.slice86 ^ state.slice83);
      state.slice83 = (state.slice87 | state.slice83);
      state.slice88 = (state.slice81 & state.slice88);
      state.slice88 = (state.slice89 ^ state.slice88);
      state.slice90 = (state.slice81 & ~ state.slice90);
      state.slice90 = (state.slice91 ^ state.slice90);
      state.slice92 = (state.slice81 & state.slice92);
      state.slice92 = (state.slice93 ^ state.slice92);
      state.slice92 = (state.slice92 | state.slice84);
      state.slice93 = (state.slice81 & ~ state.slice94);
      state.slice93 = (state.slice95 ^ state.slice93);
      state.slice83 = (state.slice93 ^ state.slice83);
      state.slice85 = (state.slice81 & state.slice85);
      state.slice85 = (state.slice96 ^ state.slice85);
      state.slice85 = (state.slice87 | state.slice85);
      state.slice97 = (state.slice81 & state.slice97);
      state.slice97 = (state.slice98 ^ state.slice97);
      state.slice97 = (state.slice97 & ~ state.slice84);
      state.slice99 = (state.slice81 & ~ state.slice99);
      state.slice99 = (state.slice100 ^ state.slice99);
      state.slice82 = (state.slice99 ^ state.slice82);
      // slice101 absorbs slice82 = slice99 ^ (slice84 | ...). After that, slice82 and slice99 are
      // scratch for masks of slice49, slice50 and slice101; for instance slice82 = slice50 &
      // slice101 is XORed into slice44 and then ORed with slice51.
      state.slice101 = (state.slice82 ^ state.slice101);
      state.slice82 = (state.slice50 & state.slice101);
      state.slice44 = (state.slice82 ^ state.slice44);
      state.slice44 = (state.slice51 | state.slice44);
      state.slice99 = (state.slice50 & ~ state.slice82);
      state.slice99 = (state.slice49 & ~ state.slice99);
      state.slice99 = (state.slice82 ^ state.slice99);
      state.slice100 = (state.slice49 & state.slice82);
      state.slice98 = (state.slice49 & state.slice101);
      state.slice96 = (state.slice98 & ~ state.slice51);
      state.slice96 = (state.slice0 ^ state.slice96);
      state.slice98 = (state.slice51 | state.slice98);
      // slice93 = (slice50 & ~slice101) ^ slice49 is XORed into slice21 (slice49 & slice50 &
      // ~slice51) and masked by ~slice56. Many results in this stretch end with & ~slice56 or |
      // slice56, so where slice56 is 1 those terms become 0 or 1.
      state.slice93 = (state.slice50 & ~ state.slice101);
      state.slice93 = (state.slice93 ^ state.slice49);
      state.slice21 = (state.slice93 ^ state.slice21);
      state.slice21 = (state.slice21 & ~ state.slice56);
      state.slice95 = (state.slice101 & ~ state.slice50);
      state.slice91 = (state.slice49 & state.slice95);
      state.slice91 = (state.slice82 ^ state.slice91);
      state.slice91 = (state.slice51 | state.slice91);
      state.slice91 = (state.slice99 ^ state.slice91);
      state.slice47 = (state.slice95 ^ state.slice47);
      // slice99 becomes slice96 ^ ((slice22 ^ (slice47 & ~slice51)) & ~slice56), where slice96 =
      // slice0 ^ (slice49 & slice101 & ~slice51). Wherever slice56 is 1, slice99 equals slice96.
      state.slice99 = (state.slice47 & ~ state.slice51);
      state.slice99 = (state.slice22 ^ state.slice99);
      state.slice99 = (state.slice99 & ~ state.slice56);
      state.slice99 = (state.slice96 ^ state.slice99);
      state.slice47 = (state.slice51 & ~ state.slice47);
      state.slice47 = (state.slice22 ^ state.slice47);
      state.slice47 = (state.slice56 | state.slice47);
      state.slice96 = (state.slice95 & ~ state.slice56);
      state.slice95 = (state.slice95 | state.slice51);
      // With slice82 = slice101 | slice50, slice89 = slice82 & ~slice50 equals slice101 &
      // ~slice50. Since slice12 held slice49 & ~slice50, XORing gives (slice49 ^ slice101) &
      // ~slice50.
      state.slice82 = (state.slice101 | state.slice50);
      state.slice89 = (state.slice82 ^ state.slice49);
      state.slice44 = (state.slice89 ^ state.slice44);
      state.slice89 = (state.slice82 & ~ state.slice50);
      state.slice12 = (state.slice89 ^ state.slice12);
      state.slice86 = (state.slice12 | state.slice51);
      state.slice86 = (state.slice48 ^ state.slice86);
      state.slice86 = (state.slice86 & ~ state.slice56);
      state.slice12 = (state.slice12 | state.slice51);
      state.slice12 = (state.slice93 ^ state.slice12);
      state.slice47 = (state.slice12 ^ state.slice47);
      // slice82 ^ (slice49 & ~slice82) is slice82 | slice49, i.e. slice49 | slice50 | slice101. So
      // slice12 becomes slice0 ^ (slice51 & ~(slice49 | slice50 | slice101)) before being folded
      // into slice96.
      state.slice12 = (state.slice49 & ~ state.slice82);
      state.slice12 = (state.slice82 ^ state.slice12);
      state.slice12 = (state.slice51 & ~ state.slice12);
      state.slice12 = (state.slice0 ^ state.slice12);
      state.slice96 = (state.slice12 ^ state.slice96);
      state.slice12 = (state.slice101 ^ state.slice50);
      state.slice0 = (state.slice49 & state.slice12);
      state.slice0 = (state.slice89 ^ state.slice0);
      state.slice95 = (state.slice0 ^ state.slice95);
      state.slice95 = (state.slice95 & ~ state.slice56);
      state.slice95 = (state.slice91 ^ state.slice95);
      state.slice98 = (state.slice12 ^ state.slice98);
      state.slice21 = (state.slice98 ^ state.slice21);
      state.slice16 = (state.slice12 ^ state.slice16);
      state.slice16 = (state.slice56 | state.slice16);
      state.slice16 = (state.slice44 ^ state.slice16);
      state.slice100 = (state.slice12 ^ state.slice100);
      state.slice100 = (state.slice51 & state.slice100);
      state.slice100 = (state.slice22 ^ state.slice100);
      state.slice86 = (state.slice100 ^ state.slice86);
      state.slice102 = (state.slice81 & state.slice102);
      state.slice102 = (state.slice103 ^ state.slice102);
      state.slice85 = (state.slice102 ^ state.slice85);
      state.slice94 = (state.slice81 & ~ state.slice94);
      state.slice94 = (state.slice104 ^ state.slice94);
      state.slice94 = (state.slice94 | state.slice87);
      // slice105 is folded into slice107, which then selects within four fields: slice32, slice28,
      // slice36 and slice34 are each combined with slice107 and XORed into slice108, slice69,
      // slice109 and slice7 in turn.
      state.slice105 = (state.slice81 & ~ state.slice105);
      state.slice105 = (state.slice106 ^ state.slice105);
      state.slice105 = (state.slice105 & ~ state.slice84);
      state.slice105 = (state.slice90 ^ state.slice105);
      state.slice107 = (state.slice105 ^ state.slice107);
      state.slice32 = (state.slice107 & ~ state.slice32);
      state.slice32 = (state.slice39 ^ state.slice32);
      state.slice108 = (state.slice32 ^ state.slice108);
      state.slice28 = (state.slice28 & state.slice107);
      state.slice28 = (state.slice5 ^ state.slice28);
      state.slice69 = (state.slice28 ^ state.slice69);
      state.slice36 = (state.slice107 & ~ state.slice36);
      state.slice36 = (state.slice13 ^ state.slice36);
      state.slice109 = (state.slice36 ^ state.slice109);
      // slice7 is updated here, after its reads near the top of the method. Those earlier reads
      // used the incoming slice7, and every later read sees this one.
      state.slice34 = (state.slice107 & ~ state.slice34);
      state.slice34 = (state.slice11 ^ state.slice34);
      state.slice7 = (state.slice34 ^ state.slice7);
      // slice110 becomes slice85 ^ (slice112 & slice94) and is folded into slice113, which
      // together with slice33 and slice114 drives the next long stretch.
      state.slice110 = (state.slice81 & ~ state.slice110);
      state.slice110 = (state.slice111 ^ state.slice110);
      state.slice94 = (state.slice110 ^ state.slice94);
      state.slice110 = (state.slice112 & state.slice94);
      state.slice110 = (state.slice85 ^ state.slice110);
      state.slice113 = (state.slice110 ^ state.slice113);
      // slice110 = slice33 & ~(slice40 ^ (slice63 & ~slice113)) is 0 wherever slice33 is 0, and
      // where slice113 is 1 the inner term reduces to slice40. Most steps down to slice4 follow
      // this shape: mask or OR with slice113, XOR, then gate with slice33.
      state.slice110 = (state.slice63 & ~ state.slice113);
      state.slice110 = (state.slice40 ^ state.slice110);
      state.slice110 = (state.slice33 & ~ state.slice110);
      state.slice40 = (state.slice1 & ~ state.slice113);
      state.slice40 = (state.slice43 ^ state.slice40);
      state.slice37 = (state.slice37 & ~ state.slice113);
      state.slice37 = (state.slice27 ^ state.slice37);
      state.slice37 = (state.slice33 & ~ state.slice37);
      state.slice61 = (state.slice61 & ~ state.slice113);
      state.slice61 = (state.slice1 ^ state.slice61);
      state.slice27 = (state.slice113 & ~ state.slice59);
      state.slice27 = (state.slice4 ^ state.slice27);
      state.slice53 = (state.slice53 & ~ state.slice113);
      state.slice53 = (state.slice54 ^ state.slice53);
      state.slice37 = (state.slice53 ^ state.slice37);
      state.slice37 = (state.slice114 | state.slice37);
      state.slice53 = (state.slice1 & ~ state.slice113);
      state.slice53 = (state.slice63 ^ state.slice53);
      state.slice53 = (state.slice33 & state.slice53);
      state.slice20 = (state.slice113 | state.slice20);
      state.slice20 = (state.slice60 ^ state.slice20);
      state.slice53 = (state.slice20 ^ state.slice53);
      state.slice37 = (state.slice53 ^ state.slice37);
      state.slice115 = (state.slice37 ^ state.slice115);
      // slice86 = slice47 ^ (slice86 & ~slice113) is folded into slice24, its one write in this
      // method. The new slice24 and slice7 are then split into all their two-input masks: slice86
      // = slice24 | slice7, slice37 and slice60 = slice24 & ~slice7, slice53 = slice24 & slice7,
      // slice20 and slice111 = slice7 & ~slice24, and slice43 = slice24 ^ slice7.
      state.slice86 = (state.slice86 & ~ state.slice113);
      state.slice86 = (state.slice47 ^ state.slice86);
      state.slice24 = (state.slice86 ^ state.slice24);
      state.slice86 = (state.slice24 | state.slice7);
      state.slice37 = (state.slice86 & ~ state.slice7);
      state.slice53 = (state.slice7 & state.slice24);
      state.slice20 = (state.slice7 & ~ state.slice53);
      state.slice60 = (state.slice24 & ~ state.slice7);
      state.slice43 = (state.slice24 ^ state.slice7);
      state.slice111 = (state.slice7 & ~ state.slice24);
      state.slice62 = (state.slice62 & ~ state.slice113);
      state.slice62 = (state.slice38 ^ state.slice62);
      state.slice38 = (state.slice113 | state.slice64);
      state.slice38 = (state.slice52 ^ state.slice38);
      state.slice38 = (state.slice33 & ~ state.slice38);
      state.slice38 = (state.slice61 ^ state.slice38);
      // slice99 = slice21 ^ (slice113 | slice99) ^ slice87, which is ~slice21 ^ slice87 wherever
      // slice113 is 1. slice21 is then rebuilt and folded into slice159, the write that comes
      // after the early read of slice159.
      state.slice99 = (state.slice113 | state.slice99);
      state.slice99 = (state.slice21 ^ state.slice99);
      state.slice99 = (state.slice99 ^ state.slice87);
      state.slice21 = (state.slice113 & ~ state.slice56);
      state.slice21 = (state.slice63 ^ state.slice21);
      state.slice21 = (state.slice33 & state.slice21);
      state.slice21 = (state.slice27 ^ state.slice21);
      state.slice21 = (state.slice114 | state.slice21);
      state.slice21 = (state.slice38 ^ state.slice21);
      state.slice159 = (state.slice21 ^ state.slice159);
      state.slice41 = (state.slice41 & ~ state.slice113);
      state.slice41 = (state.slice58 ^ state.slice41);
      state.slice41 = (state.slice33 & ~ state.slice41);
      state.slice41 = (state.slice40 ^ state.slice41);
      state.slice35 = (state.slice113 | state.slice35);
      state.slice35 = (state.slice59 ^ state.slice35);
      state.slice110 = (state.slice35 ^ state.slice110);
      state.slice95 = (state.slice113 & ~ state.slice95);
      state.slice95 = (state.slice47 ^ state.slice95);
      state.slice116 = (state.slice95 ^ state.slice116);
      state.slice95 = (state.slice56 & ~ state.slice113);
      state.slice95 = (state.slice55 ^ state.slice95);
      state.slice95 = (state.slice33 & ~ state.slice95);
      // slice96 is folded into slice117, and seven fields then take masks of slice69 and slice117.
      // slice96, slice16, slice47, slice59 and slice40 get slice69 & slice117, and slice55 gets
      // slice69 & ~slice117. slice35 gets slice117 ^ (slice69 & ~slice117), which is slice69 |
      // slice117.
      state.slice96 = (state.slice96 & ~ state.slice113);
      state.slice96 = (state.slice16 ^ state.slice96);
      state.slice117 = (state.slice96 ^ state.slice117);
      state.slice96 = (state.slice69 & state.slice117);
      state.slice16 = (state.slice69 & state.slice117);
      state.slice55 = (state.slice69 & ~ state.slice117);
      state.slice47 = (state.slice69 & state.slice117);
      state.slice35 = (state.slice69 & ~ state.slice117);
      state.slice35 = (state.slice117 ^ state.slice35);
      state.slice59 = (state.slice69 & state.slice117);
      state.slice40 = (state.slice69 & state.slice117);
      // slice1 becomes slice42 ^ (slice113 | slice1), is combined with slice95, is cleared where
      // slice114 is 1, is XORed with slice41, and is folded into slice84. slice95 is then reused
      // for slice84 ^ slice24.
      state.slice1 = (state.slice113 | state.slice1);
      state.slice1 = (state.slice42 ^ state.slice1);
      state.slice95 = (state.slice1 ^ state.slice95);
      state.slice95 = (state.slice95 & ~ state.slice114);
      state.slice95 = (state.slice41 ^ state.slice95);
      state.slice84 = (state.slice95 ^ state.slice84);
      state.slice95 = (state.slice84 ^ state.slice24);
      // slice4 ends as slice112 ^ slice110 ^ (slice114 | (slice62 ^ (slice33 & ~(slice64 ^
      // (slice113 | slice4))))). Where slice114 is 1 this is ~slice110 ^ slice112. This slice4
      // gates many terms near the end.
      state.slice4 = (state.slice113 | state.slice4);
      state.slice4 = (state.slice64 ^ state.slice4);
      state.slice4 = (state.slice33 & ~ state.slice4);
      state.slice4 = (state.slice62 ^ state.slice4);
      state.slice4 = (state.slice114 | state.slice4);
      state.slice4 = (state.slice110 ^ state.slice4);
      state.slice4 = (state.slice4 ^ state.slice112);
      // slice94 = slice85 ^ (slice94 | slice112) is folded into slice118. What follows mixes
      // slice118 with slice119, slice120 and slice121, then gates the results with slice30 and
      // finally with slice29.
      state.slice94 = (state.slice94 | state.slice112);
      state.slice94 = (state.slice85 ^ state.slice94);
      state.slice118 = (state.slice94 ^ state.slice118);
      // slice94 = slice118 ^ (slice120 & ~(slice119 | slice118)), which is slice118 | (slice120 &
      // ~slice119): where slice118 is 1 the masked term is 0 and the result is 1.
      state.slice94 = (state.slice119 | state.slice118);
      state.slice94 = (state.slice120 & ~ state.slice94);
      state.slice94 = (state.slice118 ^ state.slice94);
      state.slice85 = (state.slice118 & ~ state.slice119);
      state.slice110 = (state.slice118 & ~ state.slice85);
      state.slice62 = (state.slice121 | state.slice110);
      state.slice64 = (state.slice120 & state.slice85);
      state.slice64 = (state.slice85 ^ state.slice64);
      state.slice122 = (state.slice85 ^ state.slice122);
      state.slice122 = (state.slice122 & ~ state.slice121);
      state.slice122 = (state.slice123 ^ state.slice122);
      state.slice122 = (state.slice30 & state.slice122);
      state.slice41 = (state.slice120 & state.slice85);
      state.slice124 = (state.slice85 ^ state.slice124);
      state.slice122 = (state.slice124 ^ state.slice122);
      state.slice122 = (state.slice122 & ~ state.slice29);
      state.slice124 = (state.slice120 & ~ state.slice118);
      // slice118 ^ ((slice118 ^ slice125) & ~slice121) selects slice118 where slice121 is 1 and
      // the incoming slice125 where it is 0, because with slice121=0 the two slice118 terms
      // cancel. The selected value is gated by slice30, XORed with slice94 and set to 1 wherever
      // slice29 is 1.
      state.slice125 = (state.slice118 ^ state.slice125);
      state.slice125 = (state.slice125 & ~ state.slice121);
      state.slice125 = (state.slice118 ^ state.slice125);
      state.slice125 = (state.slice30 & state.slice125);
      state.slice125 = (state.slice94 ^ state.slice125);
      state.slice125 = (state.slice29 | state.slice125);
      state.slice94 = (state.slice118 & ~ state.slice121);
      state.slice94 = (state.slice64 ^ state.slice94);
      state.slice94 = (state.slice30 & state.slice94);
      state.slice94 = (state.slice126 ^ state.slice94);
      state.slice94 = (state.slice29 | state.slice94);
      state.slice126 = (state.slice119 & ~ state.slice118);
      state.slice1 = (state.slice120 & ~ state.slice126);
      state.slice1 = (state.slice118 ^ state.slice1);
      state.slice1 = (state.slice121 | state.slice1);
      state.slice1 = (state.slice41 ^ state.slice1);
      state.slice1 = (state.slice30 & state.slice1);
      state.slice41 = (state.slice120 & ~ state.slice126);
      state.slice41 = (state.slice41 & ~ state.slice121);
      state.slice42 = (state.slice126 & ~ state.slice121);
      state.slice126 = (state.slice120 & state.slice126);
      state.slice126 = (state.slice119 ^ state.slice126);
      state.slice126 = (state.slice126 & state.slice121);
      state.slice126 = (state.slice30 & ~ state.slice126);
      state.slice58 = (state.slice119 & state.slice118);
      state.slice21 = (state.slice120 & state.slice58);
      state.slice21 = (state.slice118 ^ state.slice21);
      state.slice21 = (state.slice21 & ~ state.slice121);
      state.slice21 = (state.slice64 ^ state.slice21);
      state.slice21 = (state.slice30 & ~ state.slice21);
      state.slice58 = (state.slice58 ^ state.slice120);
      state.slice58 = (state.slice58 & state.slice121);
      state.slice58 = (state.slice123 ^ state.slice58);
      state.slice58 = (state.slice30 & state.slice58);
      // slice123 = slice119 ^ slice118 drives slice64, slice62 and slice58. The results are
      // gathered through slice126 and slice125 and folded into slice127, which then clears slice35
      // wherever it is 1.
      state.slice123 = (state.slice119 ^ state.slice118);
      state.slice64 = (state.slice120 & ~ state.slice123);
      state.slice64 = (state.slice110 ^ state.slice64);
      state.slice62 = (state.slice64 ^ state.slice62);
      state.slice58 = (state.slice62 ^ state.slice58);
      state.slice62 = (state.slice123 ^ state.slice120);
      state.slice64 = (state.slice62 ^ state.slice121);
      state.slice126 = (state.slice64 ^ state.slice126);
      state.slice125 = (state.slice126 ^ state.slice125);
      state.slice127 = (state.slice125 ^ state.slice127);
      state.slice35 = (state.slice35 & ~ state.slice127);
      state.slice125 = (state.slice127 & state.slice69);
      // slice41, slice21 and slice94 are chained by XOR and the sum is folded into slice128.
      // slice128 and slice109 are then split: slice94 = slice128 ^ slice109, slice21 = slice128 |
      // slice109, slice41 and slice124 = slice128 & ~slice109, slice126 = slice128 & slice109, and
      // slice64 = slice109 & ~slice128. The stretch that starts at slice156 reads these again.
      state.slice124 = (state.slice123 ^ state.slice124);
      state.slice41 = (state.slice124 ^ state.slice41);
      state.slice21 = (state.slice41 ^ state.slice21);
      state.slice94 = (state.slice21 ^ state.slice94);
      state.slice128 = (state.slice94 ^ state.slice128);
      state.slice94 = (state.slice128 ^ state.slice109);
      state.slice21 = (state.slice128 | state.slice109);
      state.slice41 = (state.slice21 & ~ state.slice109);
      state.slice124 = (state.slice128 & ~ state.slice109);
      state.slice126 = (state.slice109 & state.slice128);
      state.slice64 = (state.slice109 & ~ state.slice126);
      // slice42 ^ (slice30 & slice42) is slice42 & ~slice30. slice110 = slice58 ^ (slice29 | that)
      // is folded into slice129, and the new slice129 clears slice95 wherever it is 1.
      state.slice110 = (state.slice120 & state.slice123);
      state.slice110 = (state.slice85 ^ state.slice110);
      state.slice42 = (state.slice110 ^ state.slice42);
      state.slice110 = (state.slice30 & state.slice42);
      state.slice110 = (state.slice42 ^ state.slice110);
      state.slice110 = (state.slice29 | state.slice110);
      state.slice110 = (state.slice58 ^ state.slice110);
      state.slice129 = (state.slice110 ^ state.slice129);
      state.slice95 = (state.slice95 & ~ state.slice129);
      // slice123 ^ (slice120 & ~slice123) is slice123 | slice120, so slice110 = slice62 ^
      // (slice121 | slice120 | slice123). It is XORed with slice1 and slice122 and folded into
      // slice15; the earlier reads of slice15 saw its incoming value.
      state.slice110 = (state.slice120 & ~ state.slice123);
      state.slice110 = (state.slice123 ^ state.slice110);
      state.slice110 = (state.slice121 | state.slice110);
      state.slice110 = (state.slice62 ^ state.slice110);
      state.slice1 = (state.slice110 ^ state.slice1);
      state.slice122 = (state.slice1 ^ state.slice122);
      state.slice15 = (state.slice122 ^ state.slice15);
      // slice130 uses slice81 as a selector, as in the earlier stretch, and flows through slice97
      // into slice132. slice133 reads the incoming slice134 before slice134 is reassigned to
      // slice18 & slice132.
      state.slice130 = (state.slice81 & ~ state.slice130);
      state.slice130 = (state.slice131 ^ state.slice130);
      state.slice97 = (state.slice130 ^ state.slice97);
      state.slice132 = (state.slice97 ^ state.slice132);
      state.slice133 = (state.slice132 | state.slice133);
      state.slice133 = (state.slice134 ^ state.slice133);
      state.slice133 = (state.slice74 & ~ state.slice133);
      // slice97 = slice132 & ~slice134 is slice132 & ~slice18. Together with slice19 and slice26
      // these produce most fields up to slice139. For example, slice130 = slice134 ^ (slice19 |
      // slice97) with slice132=1, slice18=0, slice19=0 gives 0 ^ 1 = 1.
      state.slice134 = (state.slice18 & state.slice132);
      state.slice97 = (state.slice132 & ~ state.slice134);
      state.slice130 = (state.slice19 | state.slice97);
      state.slice130 = (state.slice134 ^ state.slice130);
      state.slice131 = (state.slice26 | state.slice130);
      state.slice122 = (state.slice26 | state.slice97);
      state.slice9 = (state.slice97 ^ state.slice9);
      state.slice97 = (state.slice97 ^ state.slice19);
      state.slice1 = (state.slice19 | state.slice134);
      state.slice1 = (state.slice132 ^ state.slice1);
      state.slice17 = (state.slice134 ^ state.slice17);
      state.slice17 = (state.slice26 | state.slice17);
      state.slice17 = (state.slice1 ^ state.slice17);
      state.slice1 = (state.slice19 | state.slice134);
      state.slice1 = (state.slice134 ^ state.slice1);
      state.slice1 = (state.slice26 | state.slice1);
      state.slice110 = (state.slice19 | state.slice134);
      // slice62, slice135, slice136, slice139 and slice141 each combine an incoming field with
      // slice132 as slice132 & x, x & ~slice132 or slice132 | x, and XOR in another incoming
      // field. slice62 and slice133 are also gated by slice74.
      state.slice62 = (state.slice135 & state.slice132);
      state.slice62 = (state.slice136 ^ state.slice62);
      state.slice62 = (state.slice74 & ~ state.slice62);
      state.slice123 = (state.slice132 & ~ state.slice19);
      state.slice58 = (state.slice26 | state.slice123);
      state.slice58 = (state.slice97 ^ state.slice58);
      state.slice135 = (state.slice135 & ~ state.slice132);
      state.slice135 = (state.slice137 ^ state.slice135);
      state.slice133 = (state.slice135 ^ state.slice133);
      state.slice136 = (state.slice132 | state.slice136);
      state.slice136 = (state.slice138 ^ state.slice136);
      state.slice138 = (state.slice18 & ~ state.slice132);
      state.slice139 = (state.slice132 | state.slice139);
      state.slice139 = (state.slice140 ^ state.slice139);
      state.slice62 = (state.slice139 ^ state.slice62);
      state.slice141 = (state.slice141 & state.slice132);
      state.slice141 = (state.slice137 ^ state.slice141);
      state.slice137 = (state.slice18 ^ state.slice132);
      state.slice110 = (state.slice137 ^ state.slice110);
      state.slice110 = (state.slice110 & ~ state.slice26);
      state.slice139 = (state.slice137 & ~ state.slice19);
      state.slice135 = (state.slice19 | state.slice137);
      state.slice135 = (state.slice138 ^ state.slice135);
      state.slice25 = (state.slice135 ^ state.slice25);
      state.slice135 = (state.slice137 & ~ state.slice19);
      state.slice135 = (state.slice18 ^ state.slice135);
      // slice142 is used twice. slice26 & ~slice142 goes through slice133 into slice10, whose
      // reads near the top used its incoming value. slice142 & ~slice26 goes through slice133 into
      // slice143.
      state.slice142 = (state.slice142 & ~ state.slice132);
      state.slice142 = (state.slice140 ^ state.slice142);
      state.slice142 = (state.slice74 & state.slice142);
      state.slice142 = (state.slice136 ^ state.slice142);
      state.slice136 = (state.slice26 & ~ state.slice142);
      state.slice136 = (state.slice133 ^ state.slice136);
      state.slice10 = (state.slice136 ^ state.slice10);
      state.slice142 = (state.slice142 & ~ state.slice26);
      state.slice142 = (state.slice133 ^ state.slice142);
      state.slice143 = (state.slice142 ^ state.slice143);
      // slice142 and slice133 take slice143 | slice108, slice136 takes (slice143 | slice108) ^
      // slice108, which is slice143 & ~slice108, and slice140 takes slice108 ^ slice143. With
      // slice143=1, slice108=1 these give 1, 0 and 0.
      state.slice142 = (state.slice143 | state.slice108);
      state.slice133 = (state.slice143 | state.slice108);
      state.slice136 = (state.slice143 | state.slice108);
      state.slice136 = (state.slice108 ^ state.slice136);
      state.slice140 = (state.slice108 ^ state.slice143);
      state.slice144 = (state.slice144 & ~ state.slice132);
      state.slice144 = (state.slice145 ^ state.slice144);
      state.slice144 = (state.slice74 & state.slice144);
      state.slice144 = (state.slice141 ^ state.slice144);
      state.slice141 = (state.slice26 | state.slice144);
      state.slice141 = (state.slice62 ^ state.slice141);
      state.slice146 = (state.slice141 ^ state.slice146);
      // The new slice146 and slice127 are split: slice141 = slice127 & ~slice146, slice145 =
      // slice127 & ~slice141 (equal to slice127 & slice146), slice97 = slice146 & ~slice127,
      // slice42 = slice127 | slice97 (equal to slice127 | slice146), slice27 = slice146 ^
      // slice127, slice63 = slice146 | slice127. slice115 then selects: slice85 and slice38 get
      // slice97 & slice115, slice61 and slice52 get slice115 & ~slice63.
      state.slice141 = (state.slice127 & ~ state.slice146);
      state.slice145 = (state.slice127 & ~ state.slice141);
      state.slice138 = (state.slice146 & state.slice127);
      state.slice97 = (state.slice146 & ~ state.slice127);
      state.slice42 = (state.slice127 | state.slice97);
      state.slice85 = (state.slice97 & state.slice115);
      state.slice38 = (state.slice97 & state.slice115);
      state.slice27 = (state.slice146 ^ state.slice127);
      state.slice63 = (state.slice146 | state.slice127);
      state.slice61 = (state.slice115 & ~ state.slice63);
      state.slice52 = (state.slice115 & ~ state.slice63);
      state.slice34 = (state.slice63 & state.slice115);
      state.slice144 = (state.slice144 & state.slice26);
      state.slice144 = (state.slice62 ^ state.slice144);
      state.slice147 = (state.slice144 ^ state.slice147);
      // slice144 serves as scratch over slice132, slice18 and slice19. (slice144 & ~slice19) ^
      // slice144 is slice144 & slice19, so slice110 takes in slice132 & ~slice18 & slice19.
      state.slice144 = (state.slice132 & ~ state.slice19);
      state.slice144 = (state.slice137 ^ state.slice144);
      state.slice1 = (state.slice144 ^ state.slice1);
      state.slice144 = (state.slice132 & ~ state.slice18);
      state.slice62 = (state.slice144 & ~ state.slice19);
      state.slice62 = (state.slice134 ^ state.slice62);
      state.slice11 = (state.slice144 & ~ state.slice19);
      state.slice11 = (state.slice144 ^ state.slice11);
      state.slice110 = (state.slice11 ^ state.slice110);
      state.slice144 = (state.slice144 & ~ state.slice19);
      state.slice144 = (state.slice137 ^ state.slice144);
      state.slice131 = (state.slice144 ^ state.slice131);
      state.slice144 = (state.slice132 & ~ state.slice19);
      state.slice144 = (state.slice134 ^ state.slice144);
      state.slice144 = (state.slice144 & ~ state.slice26);
      state.slice134 = (state.slice132 | state.slice18);
      state.slice144 = (state.slice134 ^ state.slice144);
      state.slice137 = (state.slice134 & ~ state.slice19);
      state.slice137 = (state.slice134 ^ state.slice137);
      state.slice137 = (state.slice26 & state.slice137);
      state.slice137 = (state.slice123 ^ state.slice137);
      state.slice123 = (state.slice19 | state.slice134);
      state.slice123 = (state.slice134 ^ state.slice123);
      // slice139 ends as slice9 ^ (slice26 | (slice134 ^ slice139)), which is ~slice9 wherever
      // slice26 is 1. slice36 here is (slice132 | slice18) & ~slice132, which equals slice18 &
      // ~slice132.
      state.slice11 = (state.slice26 | state.slice123);
      state.slice11 = (state.slice130 ^ state.slice11);
      state.slice122 = (state.slice123 ^ state.slice122);
      state.slice130 = (state.slice123 & state.slice26);
      state.slice36 = (state.slice134 & ~ state.slice132);
      state.slice23 = (state.slice36 ^ state.slice23);
      state.slice130 = (state.slice36 ^ state.slice130);
      state.slice36 = (state.slice26 | state.slice36);
      state.slice36 = (state.slice123 ^ state.slice36);
      state.slice139 = (state.slice134 ^ state.slice139);
      state.slice139 = (state.slice26 | state.slice139);
      state.slice139 = (state.slice9 ^ state.slice139);
      // slice148 goes through slice92 into slice76, whose earlier read by slice75 saw its incoming
      // value. slice92 is then reused for slice76 ^ (slice18 & ~slice76), which is slice76 |
      // slice18.
      state.slice148 = (state.slice81 & ~ state.slice148);
      state.slice148 = (state.slice149 ^ state.slice148);
      state.slice92 = (state.slice148 ^ state.slice92);
      state.slice76 = (state.slice92 ^ state.slice76);
      state.slice92 = (state.slice18 & ~ state.slice76);
      state.slice92 = (state.slice76 ^ state.slice92);
      // The following steps mix the new slice76 with slice71, slice51 and slice50. slice13 =
      // slice51 & slice76 and slice106 = slice51 & ~slice76 (later slice51 | slice76) come up
      // again and again, and most results end with & ~slice50, | slice50 or slice50 & x.
      state.slice148 = (state.slice76 & ~ state.slice71);
      state.slice149 = (state.slice76 ^ state.slice71);
      state.slice9 = (state.slice76 & ~ state.slice51);
      state.slice134 = (state.slice9 & ~ state.slice71);
      state.slice67 = (state.slice9 ^ state.slice67);
      state.slice67 = (state.slice50 & ~ state.slice67);
      state.slice9 = (state.slice76 & ~ state.slice46);
      state.slice123 = (state.slice71 | state.slice76);
      state.slice13 = (state.slice51 & state.slice76);
      state.slice28 = (state.slice13 & ~ state.slice71);
      state.slice134 = (state.slice13 ^ state.slice134);
      state.slice134 = (state.slice50 | state.slice134);
      state.slice123 = (state.slice13 ^ state.slice123);
      state.slice123 = (state.slice123 ^ state.slice50);
      state.slice5 = (state.slice76 & ~ state.slice13);
      state.slice32 = (state.slice71 | state.slice5);
      state.slice39 = (state.slice32 & ~ state.slice50);
      state.slice32 = (state.slice32 | state.slice50);
      state.slice148 = (state.slice5 ^ state.slice148);
      state.slice105 = (state.slice13 & ~ state.slice50);
      state.slice90 = (state.slice76 & ~ state.slice50);
      state.slice106 = (state.slice51 & ~ state.slice76);
      state.slice102 = (state.slice106 & ~ state.slice71);
      state.slice103 = (state.slice106 & ~ state.slice71);
      state.slice103 = (state.slice76 ^ state.slice103);
      state.slice103 = (state.slice50 & state.slice103);
      state.slice103 = (state.slice5 ^ state.slice103);
      state.slice68 = (state.slice106 ^ state.slice68);
      state.slice68 = (state.slice68 & ~ state.slice50);
      state.slice106 = (state.slice51 | state.slice76);
      state.slice102 = (state.slice106 ^ state.slice102);
      state.slice90 = (state.slice102 ^ state.slice90);
      state.slice102 = (state.slice71 | state.slice106);
      state.slice102 = (state.slice13 ^ state.slice102);
      state.slice102 = (state.slice102 | state.slice50);
      state.slice102 = (state.slice106 ^ state.slice102);
      state.slice106 = (state.slice71 | state.slice106);
      state.slice67 = (state.slice106 ^ state.slice67);
      state.slice105 = (state.slice106 ^ state.slice105);
      state.slice106 = (state.slice106 | state.slice50);
      state.slice13 = (state.slice76 & ~ state.slice71);
      state.slice100 = (state.slice13 & ~ state.slice50);
      state.slice100 = (state.slice149 ^ state.slice100);
      // slice149 = slice51 ^ slice76 feeds slice22, slice12, slice70, slice66 and slice28. After a
      // last XOR with slice71 it also feeds slice39.
      state.slice149 = (state.slice51 ^ state.slice76);
      state.slice22 = (state.slice71 | state.slice149);
      state.slice22 = (state.slice22 | state.slice50);
      state.slice12 = (state.slice71 | state.slice149);
      state.slice12 = (state.slice76 ^ state.slice12);
      state.slice22 = (state.slice12 ^ state.slice22);
      state.slice70 = (state.slice149 ^ state.slice70);
      state.slice106 = (state.slice70 ^ state.slice106);
      state.slice70 = (state.slice149 & ~ state.slice71);
      state.slice70 = (state.slice50 & state.slice70);
      state.slice70 = (state.slice13 ^ state.slice70);
      state.slice66 = (state.slice149 ^ state.slice66);
      state.slice68 = (state.slice66 ^ state.slice68);
      state.slice28 = (state.slice149 ^ state.slice28);
      state.slice134 = (state.slice28 ^ state.slice134);
      state.slice149 = (state.slice149 ^ state.slice71);
      state.slice39 = (state.slice149 ^ state.slice39);
      // slice150 and slice87 read the incoming slice104 and slice87. slice88 = slice83 ^ (slice112
      // & slice87) is folded into slice151, which then works with slice76, slice18, slice46,
      // slice152, slice153 and slice154.
      state.slice150 = (state.slice150 & ~ state.slice81);
      state.slice150 = (state.slice104 ^ state.slice150);
      state.slice87 = (state.slice150 & ~ state.slice87);
      state.slice87 = (state.slice88 ^ state.slice87);
      state.slice88 = (state.slice112 & state.slice87);
      state.slice88 = (state.slice83 ^ state.slice88);
      state.slice151 = (state.slice88 ^ state.slice151);
      state.slice139 = (state.slice151 | state.slice139);
      state.slice139 = (state.slice23 ^ state.slice139);
      state.slice36 = (state.slice36 & ~ state.slice151);
      state.slice36 = (state.slice130 ^ state.slice36);
      state.slice36 = (state.slice152 & ~ state.slice36);
      state.slice130 = (state.slice18 & state.slice151);
      state.slice23 = (state.slice130 & ~ state.slice46);
      state.slice88 = (state.slice151 | state.slice76);
      state.slice150 = (state.slice88 | state.slice46);
      state.slice104 = (state.slice88 & ~ state.slice76);
      state.slice149 = (state.slice18 & ~ state.slice104);
      state.slice28 = (state.slice18 & ~ state.slice104);
      state.slice104 = (state.slice18 & ~ state.slice104);
      state.slice104 = (state.slice76 ^ state.slice104);
      state.slice104 = (state.slice104 & ~ state.slice46);
      state.slice66 = (state.slice18 & ~ state.slice88);
      state.slice66 = (state.slice46 | state.slice66);
      state.slice13 = (state.slice76 & state.slice151);
      state.slice28 = (state.slice13 ^ state.slice28);
      state.slice12 = (state.slice28 & ~ state.slice46);
      state.slice44 = (state.slice76 & ~ state.slice13);
      state.slice98 = (state.slice18 & state.slice13);
      state.slice98 = (state.slice13 ^ state.slice98);
      state.slice150 = (state.slice98 ^ state.slice150);
      // slice122 = slice139 ^ (slice152 & ~...) is folded into slice14, its one write in this
      // method; earlier reads of slice14 used its incoming value. slice122 is then reused for
      // slice14 & slice86, where slice86 is slice24 | slice7.
      state.slice122 = (state.slice122 & ~ state.slice151);
      state.slice122 = (state.slice58 ^ state.slice122);
      state.slice122 = (state.slice152 & ~ state.slice122);
      state.slice122 = (state.slice139 ^ state.slice122);
      state.slice14 = (state.slice122 ^ state.slice14);
      state.slice122 = (state.slice14 & state.slice86);
      // slice135 ^ slice62 is folded into slice155. slice62 and slice135 then both become slice108
      // & ~(slice128 ^ slice155). slice1 becomes slice128 ^ (slice155 & ~slice128), which is
      // slice128 | slice155.
      state.slice135 = (state.slice135 & ~ state.slice151);
      state.slice135 = (state.slice137 ^ state.slice135);
      state.slice135 = (state.slice152 & ~ state.slice135);
      state.slice137 = (state.slice151 & ~ state.slice76);
      state.slice139 = (state.slice18 & state.slice137);
      state.slice139 = (state.slice13 ^ state.slice139);
      state.slice23 = (state.slice139 ^ state.slice23);
      state.slice23 = (state.slice153 & state.slice23);
      state.slice23 = (state.slice150 ^ state.slice23);
      state.slice23 = (state.slice23 & ~ state.slice154);
      state.slice139 = (state.slice153 & state.slice139);
      state.slice150 = (state.slice18 & state.slice137);
      state.slice150 = (state.slice88 ^ state.slice150);
      state.slice150 = (state.slice150 | state.slice46);
      state.slice150 = (state.slice92 ^ state.slice150);
      state.slice150 = (state.slice153 & ~ state.slice150);
      state.slice62 = (state.slice151 | state.slice62);
      state.slice62 = (state.slice1 ^ state.slice62);
      state.slice135 = (state.slice62 ^ state.slice135);
      state.slice155 = (state.slice135 ^ state.slice155);
      state.slice135 = (state.slice128 ^ state.slice155);
      state.slice62 = (state.slice108 & ~ state.slice135);
      state.slice135 = (state.slice108 & ~ state.slice135);
      state.slice1 = (state.slice155 & ~ state.slice128);
      state.slice1 = (state.slice128 ^ state.slice1);
      state.slice92 = (state.slice18 & ~ state.slice151);
      state.slice92 = (state.slice13 ^ state.slice92);
      state.slice12 = (state.slice92 ^ state.slice12);
      state.slice12 = (state.slice153 & ~ state.slice12);
      state.slice92 = (state.slice18 & ~ state.slice151);
      state.slice92 = (state.slice76 ^ state.slice92);
      state.slice92 = (state.slice92 & ~ state.slice46);
      state.slice92 = (state.slice28 ^ state.slice92);
      state.slice92 = (state.slice153 & state.slice92);
      state.slice28 = (state.slice76 & ~ state.slice151);
      state.slice13 = (state.slice18 & state.slice28);
      state.slice13 = (state.slice151 ^ state.slice13);
      state.slice13 = (state.slice13 | state.slice46);
      state.slice88 = (state.slice28 ^ state.slice18);
      state.slice58 = (state.slice46 & state.slice88);
      state.slice58 = (state.slice130 ^ state.slice58);
      state.slice58 = (state.slice153 & state.slice58);
      state.slice130 = (state.slice88 & ~ state.slice46);
      state.slice9 = (state.slice88 ^ state.slice9);
      state.slice92 = (state.slice9 ^ state.slice92);
      state.slice92 = (state.slice92 & ~ state.slice154);
      state.slice28 = (state.slice18 & state.slice28);
      state.slice13 = (state.slice28 ^ state.slice13);
      state.slice13 = (state.slice153 & state.slice13);
      // slice28 = slice151 ^ slice76 builds slice9, slice130 and slice58. slice92 is cleared where
      // slice154 is 1, XORed with slice12 and folded into slice8, its one write here, so every
      // read from now on sees the new slice8.
      state.slice28 = (state.slice151 ^ state.slice76);
      state.slice9 = (state.slice18 & ~ state.slice28);
      state.slice9 = (state.slice137 ^ state.slice9);
      state.slice9 = (state.slice46 & state.slice9);
      state.slice9 = (state.slice98 ^ state.slice9);
      state.slice9 = (state.slice153 & ~ state.slice9);
      state.slice130 = (state.slice28 ^ state.slice130);
      state.slice58 = (state.slice130 ^ state.slice58);
      state.slice58 = (state.slice58 | state.slice154);
      state.slice130 = (state.slice28 ^ state.slice46);
      state.slice12 = (state.slice130 ^ state.slice12);
      state.slice92 = (state.slice12 ^ state.slice92);
      state.slice8 = (state.slice92 ^ state.slice8);
      // The new slice8 is combined with slice24, slice14, slice10, slice84, slice86, slice7 and
      // slice129. Fields such as slice12, slice78, slice92 and slice98 are rebuilt from slice8 | x
      // or x & ~slice8 and then gated by slice14 or slice10.
      state.slice92 = (state.slice8 | state.slice24);
      state.slice92 = (state.slice92 & ~ state.slice14);
      state.slice12 = (state.slice24 & ~ state.slice8);
      state.slice122 = (state.slice12 ^ state.slice122);
      state.slice122 = (state.slice10 & ~ state.slice122);
      state.slice12 = (state.slice8 | state.slice24);
      state.slice12 = (state.slice86 ^ state.slice12);
      state.slice130 = (state.slice12 & state.slice14);
      state.slice12 = (state.slice12 & state.slice14);
      state.slice98 = (state.slice8 | state.slice24);
      state.slice98 = (state.slice53 ^ state.slice98);
      state.slice137 = (state.slice14 & ~ state.slice98);
      state.slice43 = (state.slice8 | state.slice43);
      state.slice43 = (state.slice24 ^ state.slice43);
      // slice84 ^ (slice84 & ~slice8) is slice84 & slice8, which slice0 and slice89 mask with
      // ~slice24 and ~slice129. Further on, slice84 ^ (slice8 | slice84) is slice8 & ~slice84, and
      // slice93 and slice82 take its AND with slice24.
      state.slice91 = (state.slice84 & ~ state.slice8);
      state.slice91 = (state.slice84 ^ state.slice91);
      state.slice0 = (state.slice91 & ~ state.slice24);
      state.slice89 = (state.slice91 & ~ state.slice129);
      state.slice82 = (state.slice86 & ~ state.slice8);
      state.slice82 = (state.slice37 ^ state.slice82);
      state.slice12 = (state.slice82 ^ state.slice12);
      state.slice12 = (state.slice10 & ~ state.slice12);
      state.slice82 = (state.slice8 | state.slice84);
      state.slice82 = (state.slice84 ^ state.slice82);
      state.slice93 = (state.slice82 & state.slice24);
      state.slice82 = (state.slice82 & state.slice24);
      // slice48 = slice8 | slice20, with slice20 being slice7 & ~slice24, feeds slice78 and
      // slice130. slice20 then becomes slice86 ^ (slice8 | slice20).
      state.slice48 = (state.slice8 | state.slice20);
      state.slice78 = (state.slice14 | state.slice48);
      state.slice78 = (state.slice98 ^ state.slice78);
      state.slice122 = (state.slice78 ^ state.slice122);
      state.slice130 = (state.slice48 ^ state.slice130);
      state.slice130 = (state.slice10 & ~ state.slice130);
      state.slice20 = (state.slice8 | state.slice20);
      state.slice20 = (state.slice86 ^ state.slice20);
      state.slice137 = (state.slice20 ^ state.slice137);
      state.slice48 = (state.slice24 & ~ state.slice8);
      state.slice48 = (state.slice111 ^ state.slice48);
      state.slice48 = (state.slice48 & ~ state.slice14);
      state.slice48 = (state.slice20 ^ state.slice48);
      state.slice48 = (state.slice10 & state.slice48);
      state.slice78 = (state.slice60 & ~ state.slice8);
      state.slice78 = (state.slice7 ^ state.slice78);
      state.slice92 = (state.slice78 ^ state.slice92);
      state.slice12 = (state.slice92 ^ state.slice12);
      state.slice92 = (state.slice60 & ~ state.slice8);
      // slice98 = slice129 | (slice24 & ~(slice8 | slice84)) is 1 wherever slice129 is 1. slice79
      // reads slice53 and slice37 while they still hold slice24 & slice7 and slice24 & ~slice7.
      state.slice98 = (state.slice8 | state.slice84);
      state.slice98 = (state.slice24 & ~ state.slice98);
      state.slice98 = (state.slice129 | state.slice98);
      state.slice80 = (state.slice8 | state.slice86);
      state.slice79 = (state.slice8 | state.slice37);
      state.slice79 = (state.slice53 ^ state.slice79);
      state.slice79 = (state.slice14 & ~ state.slice79);
      state.slice79 = (state.slice80 ^ state.slice79);
      state.slice48 = (state.slice79 ^ state.slice48);
      state.slice86 = (state.slice86 ^ state.slice8);
      state.slice86 = (state.slice86 & state.slice14);
      state.slice79 = (state.slice8 | state.slice37);
      state.slice79 = (state.slice37 ^ state.slice79);
      state.slice86 = (state.slice79 ^ state.slice86);
      state.slice86 = (state.slice10 & state.slice86);
      state.slice80 = (state.slice79 & ~ state.slice14);
      state.slice80 = (state.slice20 ^ state.slice80);
      state.slice130 = (state.slice80 ^ state.slice130);
      state.slice60 = (state.slice60 & ~ state.slice8);
      state.slice60 = (state.slice53 ^ state.slice60);
      state.slice53 = (state.slice14 & ~ state.slice60);
      state.slice53 = (state.slice43 ^ state.slice53);
      state.slice43 = (state.slice8 | state.slice7);
      state.slice43 = (state.slice14 & ~ state.slice43);
      state.slice43 = (state.slice78 ^ state.slice43);
      state.slice86 = (state.slice43 ^ state.slice86);
      state.slice43 = (state.slice8 | state.slice84);
      state.slice78 = (state.slice14 & ~ state.slice8);
      state.slice78 = (state.slice92 ^ state.slice78);
      state.slice78 = (state.slice10 & ~ state.slice78);
      state.slice78 = (state.slice53 ^ state.slice78);
      // slice53 = slice84 ^ slice8 feeds slice0 here and slice111 further down, both finished as
      // slice129 | (...), so both are 1 wherever slice129 is 1.
      state.slice53 = (state.slice84 ^ state.slice8);
      state.slice0 = (state.slice53 ^ state.slice0);
      state.slice0 = (state.slice129 | state.slice0);
      state.slice37 = (state.slice37 ^ state.slice8);
      state.slice37 = (state.slice37 & state.slice14);
      state.slice37 = (state.slice79 ^ state.slice37);
      state.slice37 = (state.slice10 & ~ state.slice37);
      state.slice37 = (state.slice137 ^ state.slice37);
      state.slice137 = (state.slice111 ^ state.slice8);
      state.slice137 = (state.slice14 & ~ state.slice137);
      state.slice137 = (state.slice60 ^ state.slice137);
      state.slice137 = (state.slice10 & state.slice137);
      state.slice111 = (state.slice111 & ~ state.slice8);
      state.slice111 = (state.slice24 ^ state.slice111);
      state.slice111 = (state.slice14 & ~ state.slice111);
      state.slice137 = (state.slice111 ^ state.slice137);
      state.slice111 = (state.slice84 & ~ state.slice8);
      state.slice111 = (state.slice24 | state.slice111);
      state.slice111 = (state.slice53 ^ state.slice111);
      state.slice111 = (state.slice129 | state.slice111);
      // slice149, slice66 and slice150 are chained by XOR from slice28 (slice151 ^ slice76).
      // slice13 gathers slice88 ^ (slice46 & slice28) and passes it into slice58, which is folded
      // into slice156.
      state.slice149 = (state.slice28 ^ state.slice149);
      state.slice66 = (state.slice149 ^ state.slice66);
      state.slice150 = (state.slice66 ^ state.slice150);
      state.slice66 = (state.slice46 & state.slice28);
      state.slice66 = (state.slice88 ^ state.slice66);
      state.slice13 = (state.slice66 ^ state.slice13);
      state.slice58 = (state.slice13 ^ state.slice58);
      state.slice156 = (state.slice58 ^ state.slice156);
      // The new slice156 is combined with slice21, slice41, slice126, slice124, slice64, slice128,
      // slice109 and slice94, which still hold the slice128/slice109 masks. Results are gated by
      // slice4, slice146 and slice116 before being folded into slice114, slice30 and slice157.
      state.slice58 = (state.slice21 & ~ state.slice156);
      state.slice13 = (state.slice21 & ~ state.slice156);
      state.slice13 = (state.slice41 ^ state.slice13);
      state.slice66 = (state.slice4 & state.slice13);
      state.slice88 = (state.slice126 & ~ state.slice156);
      state.slice88 = (state.slice4 & state.slice88);
      state.slice149 = (state.slice124 & ~ state.slice156);
      state.slice149 = (state.slice64 ^ state.slice149);
      state.slice149 = (state.slice146 & ~ state.slice149);
      state.slice60 = (state.slice156 | state.slice128);
      state.slice60 = (state.slice109 ^ state.slice60);
      state.slice60 = (state.slice4 & state.slice60);
      state.slice79 = (state.slice128 & ~ state.slice156);
      state.slice79 = (state.slice109 ^ state.slice79);
      state.slice92 = (state.slice128 & ~ state.slice156);
      state.slice92 = (state.slice21 ^ state.slice92);
      state.slice92 = (state.slice4 & state.slice92);
      state.slice80 = (state.slice128 & ~ state.slice156);
      state.slice80 = (state.slice41 ^ state.slice80);
      state.slice92 = (state.slice80 ^ state.slice92);
      state.slice92 = (state.slice146 & ~ state.slice92);
      state.slice80 = (state.slice156 | state.slice126);
      state.slice20 = (state.slice4 & ~ state.slice80);
      state.slice75 = (state.slice124 ^ state.slice156);
      state.slice88 = (state.slice75 ^ state.slice88);
      state.slice75 = (state.slice21 & ~ state.slice156);
      state.slice75 = (state.slice128 ^ state.slice75);
      state.slice75 = (state.slice75 | state.slice4);
      state.slice75 = (state.slice79 ^ state.slice75);
      state.slice77 = (state.slice94 ^ state.slice156);
      state.slice77 = (state.slice4 & state.slice77);
      state.slice77 = (state.slice58 ^ state.slice77);
      state.slice77 = (state.slice146 & ~ state.slice77);
      state.slice77 = (state.slice75 ^ state.slice77);
      state.slice75 = (state.slice156 | state.slice94);
      state.slice75 = (state.slice4 & state.slice75);
      state.slice75 = (state.slice13 ^ state.slice75);
      state.slice149 = (state.slice75 ^ state.slice149);
      state.slice75 = (state.slice128 & ~ state.slice156);
      state.slice75 = (state.slice94 ^ state.slice75);
      state.slice75 = (state.slice4 & ~ state.slice75);
      state.slice124 = (state.slice124 & ~ state.slice156);
      state.slice124 = (state.slice21 ^ state.slice124);
      // slice21 = slice116 & ~(...) is 0 wherever slice116 is 0. It then takes in slice92 and
      // finally slice153.
      state.slice21 = (state.slice156 | state.slice128);
      state.slice21 = (state.slice126 ^ state.slice21);
      state.slice21 = (state.slice21 | state.slice4);
      state.slice21 = (state.slice80 ^ state.slice21);
      state.slice21 = (state.slice146 & state.slice21);
      state.slice21 = (state.slice88 ^ state.slice21);
      state.slice21 = (state.slice116 & ~ state.slice21);
      state.slice41 = (state.slice156 | state.slice41);
      state.slice41 = (state.slice126 ^ state.slice41);
      state.slice66 = (state.slice41 ^ state.slice66);
      state.slice41 = (state.slice64 ^ state.slice156);
      state.slice88 = (state.slice4 & state.slice41);
      state.slice88 = (state.slice79 ^ state.slice88);
      state.slice79 = (state.slice41 ^ state.slice4);
      state.slice92 = (state.slice79 ^ state.slice92);
      state.slice21 = (state.slice92 ^ state.slice21);
      state.slice21 = (state.slice21 ^ state.slice153);
      state.slice41 = (state.slice4 & ~ state.slice41);
      state.slice41 = (state.slice124 ^ state.slice41);
      state.slice41 = (state.slice146 & state.slice41);
      state.slice41 = (state.slice64 ^ state.slice41);
      state.slice41 = (state.slice116 & ~ state.slice41);
      // slice128 ^ (slice128 & ~slice156) is slice128 & slice156. slice75 becomes slice66 ^
      // (slice146 & ~(that ^ slice75)), is added to slice41 and folded into slice114, its one
      // write here; earlier reads of slice114 used its incoming value.
      state.slice64 = (state.slice128 & ~ state.slice156);
      state.slice64 = (state.slice128 ^ state.slice64);
      state.slice75 = (state.slice64 ^ state.slice75);
      state.slice75 = (state.slice146 & ~ state.slice75);
      state.slice75 = (state.slice66 ^ state.slice75);
      state.slice41 = (state.slice75 ^ state.slice41);
      state.slice114 = (state.slice41 ^ state.slice114);
      // slice60 ends as slice77 ^ (slice116 & (...)), so wherever slice116 is 0 it equals slice77.
      // It is folded into slice30, which many steps above read at its incoming value.
      state.slice41 = (state.slice156 | state.slice109);
      state.slice41 = (state.slice126 ^ state.slice41);
      state.slice60 = (state.slice41 ^ state.slice60);
      state.slice60 = (state.slice146 & ~ state.slice60);
      state.slice60 = (state.slice88 ^ state.slice60);
      state.slice60 = (state.slice60 & state.slice116);
      state.slice60 = (state.slice77 ^ state.slice60);
      state.slice30 = (state.slice60 ^ state.slice30);
      // slice20 = (slice156 | slice128) ^ (slice4 & ~(slice156 | slice126)). slice94 = slice149 ^
      // (slice116 & (...)) is folded into slice157; where slice116 is 0 the amount folded in is
      // just slice149.
      state.slice60 = (state.slice156 | state.slice128);
      state.slice20 = (state.slice60 ^ state.slice20);
      state.slice94 = (state.slice94 & ~ state.slice156);
      state.slice94 = (state.slice146 & state.slice94);
      state.slice94 = (state.slice20 ^ state.slice94);
      state.slice94 = (state.slice116 & state.slice94);
      state.slice94 = (state.slice149 ^ state.slice94);
      state.slice157 = (state.slice94 ^ state.slice157);
      // slice28 is narrowed by slice18 and XORed with slice44 (slice76 & ~slice151). slice139 =
      // slice150 ^ (slice154 | ...) is ~slice150 wherever slice154 is 1, and it is folded into
      // slice158.
      state.slice28 = (state.slice18 & state.slice28);
      state.slice28 = (state.slice44 ^ state.slice28);
      state.slice139 = (state.slice28 ^ state.slice139);
      state.slice139 = (state.slice154 | state.slice139);
      state.slice139 = (state.slice150 ^ state.slice139);
      state.slice158 = (state.slice139 ^ state.slice158);
      // The last steps mix slice158, slice143 and slice108. slice150 = slice108 ^ (slice143 |
      // slice158 | slice108), which is (slice143 | slice158) & ~slice108. slice28 = (slice143 |
      // slice158) ^ slice158, which is slice143 & ~slice158, and slice44 = slice158 & ~slice143.
      // With slice108=0, slice143=1, slice158=0 these give 1, 1 and 0.
      state.slice139 = (state.slice158 | state.slice108);
      state.slice150 = (state.slice143 | state.slice139);
      state.slice150 = (state.slice108 ^ state.slice150);
      state.slice28 = (state.slice143 | state.slice158);
      state.slice28 = (state.slice158 ^ state.slice28);
      state.slice44 = (state.slice158 & ~ state.slice143);
   }
}
