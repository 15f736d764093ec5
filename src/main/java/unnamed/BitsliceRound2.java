/*
 * Runs one fixed sequence of bitwise assignments over the fields of a CipherState, so each round
 * exists only as side effects on that shared object. The constructor keeps the state reference,
 * and transform then reads and rewrites its fields strictly top to bottom. Many fields act first
 * as inputs, then as scratch slots, and finally as updated outputs. Only AND, OR, XOR and NOT are
 * used, with no shifts or arithmetic, so each bit position of each field is computed independently
 * of every other position. The two buffers handed to transform are ignored, so all data a call
 * works on arrives through the state fields and every result is left there.
 */
package unnamed;

/**
 * Has no data of its own apart from the state reference. Two instances built on the same
 * CipherState therefore act on the same fields, and calls on them combine their effects.
 */
final class BitsliceRound2 implements RoundFunction {

    /**
     * The reference is fixed at construction and the object is not copied. Every assignment in
     * transform mutates it directly, so any other holder of this CipherState sees each change.
     */
    final CipherState state;

    /**
     * No null check is made here. A null argument is accepted and only fails, with a
     * NullPointerException, at the first field access in transform.
     */
    BitsliceRound2(CipherState state) {
        this.state = state;
    }

    /**
     * Neither parameter is read or written, so passing null for either causes no exception in this
     * method. The outcome depends only on the values the state fields hold on entry.
     */
    @Override
    public void transform(byte[] input, byte[] output) {
        // Bitsliced boolean circuit: updates the shared state words in place; input and output are not used
        state.v1 = state.v1 & ~state.v2;
        state.v1 = state.v3 ^ state.v1;
        state.v1 = state.v4 | state.v1;
        state.v1 = state.v5 ^ state.v1;
        // This is the first write to a field that already holds a value. v6 is XOR-ed with the v1
        // chain rather than replaced, so its entry value still shapes the result. The same
        // accumulate-by-XOR form recurs for v7, v12, v15, v42, v46 and many later fields.
        state.v6 = state.v1 ^ state.v6;
        state.v7 = state.v6 ^ state.v7;
        // v8 is read here before this method writes it, so it acts as an input. After this chain
        // it is reused as a temporary, and its entry value is lost.
        state.v8 = state.v9 | state.v8;
        state.v8 = state.v10 ^ state.v8;
        state.v8 = state.v8 | state.v2;
        state.v8 = state.v11 ^ state.v8;
        state.v12 = state.v8 ^ state.v12;
        state.v12 = state.v13 & state.v12;
        state.v12 = state.v14 ^ state.v12;
        state.v15 = state.v12 ^ state.v15;
        // Both v17 and v16 are read at their entry values here. v16 is then overwritten with a
        // mask two steps below, and v17 is overwritten shortly after, so these reads must stay
        // first.
        state.v16 = state.v17 ^ state.v16;
        state.v18 = state.v16 ^ state.v18;
        // From here on, v16 means v18 & v19 using the freshly updated v18. The dozens of reads
        // that follow depend on this value until v16 is reassigned in the v36 block.
        state.v16 = state.v18 & state.v19;
        state.v17 = state.v20 & ~state.v16;
        // v12 and v14 receive the same value. v14 is narrowed with v21 at once, while v12 keeps
        // the value until it is XOR-ed with v32 further down, so both copies are needed.
        state.v12 = state.v20 & state.v16;
        state.v14 = state.v20 & state.v16;
        state.v14 = state.v21 & ~state.v14;
        state.v8 = state.v21 & state.v16;
        state.v11 = state.v19 & ~state.v16;
        // v10, v6, v1 and the new v11 all start from v20 & ~v11, using v11 as set just above. The
        // reassignment of v11 itself must come last of the four, or the others would read the
        // already-updated value.
        state.v10 = state.v20 & ~state.v11;
        state.v6 = state.v20 & ~state.v11;
        state.v6 = state.v18 ^ state.v6;
        state.v1 = state.v20 & ~state.v11;
        state.v1 = state.v16 ^ state.v1;
        state.v1 = state.v1 | state.v21;
        state.v11 = state.v20 & ~state.v11;
        // v5 was already read as an input in the opening v1 chain. Here it becomes scratch space,
        // so that chain must run before this line.
        state.v5 = state.v18 | state.v22;
        state.v5 = state.v23 ^ state.v5;
        state.v5 = state.v5 ^ state.v24;
        state.v3 = state.v25 & ~state.v18;
        state.v3 = state.v3 & state.v24;
        state.v3 = state.v23 ^ state.v3;
        state.v3 = state.v3 & ~state.v26;
        state.v3 = state.v5 ^ state.v3;
        state.v5 = state.v22 & ~state.v18;
        state.v5 = state.v27 ^ state.v5;
        state.v5 = state.v5 & state.v24;
        state.v28 = state.v18 | state.v19;
        state.v29 = state.v20 & ~state.v28;
        // Per lane, when v28 is 1 the result is 1 ^ 0 = 1, and when v28 is 0 it is 0 ^ v20 = v20.
        // v29 therefore equals v28 | v20 before v21 masks it.
        state.v29 = state.v28 ^ state.v29;
        state.v29 = state.v21 & ~state.v29;
        state.v30 = state.v20 & state.v28;
        state.v30 = state.v18 ^ state.v30;
        state.v8 = state.v30 ^ state.v8;
        state.v8 = state.v24 | state.v8;
        // v30 is overwritten only after v8 has consumed its previous value two lines up. Swapping
        // these steps would change v8.
        state.v30 = state.v21 & state.v30;
        state.v31 = state.v28 | state.v21;
        state.v17 = state.v28 ^ state.v17;
        // v28 stops meaning v18 | v19 here. Later reads see v17 ^ v21 until v28 is reassigned to
        // v18 ^ v19 a few steps below.
        state.v28 = state.v17 ^ state.v21;
        state.v32 = state.v18 & ~state.v19;
        state.v11 = state.v32 ^ state.v11;
        state.v11 = state.v11 & ~state.v21;
        state.v11 = state.v33 ^ state.v11;
        state.v34 = state.v32 ^ state.v20;
        state.v30 = state.v34 ^ state.v30;
        state.v34 = state.v32 & ~state.v21;
        state.v34 = state.v17 ^ state.v34;
        state.v34 = state.v24 | state.v34;
        state.v12 = state.v32 ^ state.v12;
        state.v17 = state.v20 & state.v32;
        state.v17 = state.v16 ^ state.v17;
        state.v17 = state.v21 & ~state.v17;
        state.v17 = state.v12 ^ state.v17;
        state.v17 = state.v17 & ~state.v24;
        state.v17 = state.v28 ^ state.v17;
        state.v32 = state.v20 & state.v32;
        // v28 now holds v18 ^ v19, and the following lines combine it with v20 and v16. v32 takes
        // this value XOR-ed with v20 & v32.
        state.v28 = state.v18 ^ state.v19;
        state.v32 = state.v28 ^ state.v32;
        state.v1 = state.v32 ^ state.v1;
        state.v1 = state.v1 & ~state.v24;
        state.v12 = state.v20 & state.v28;
        state.v12 = state.v16 ^ state.v12;
        state.v35 = state.v20 & ~state.v28;
        state.v35 = state.v16 ^ state.v35;
        state.v16 = state.v36 & ~state.v18;
        // Per lane: if v18 is 1 the temporary is 0 and v36 ^ 0 = v36. If v18 is 0 the temporary is
        // v36 and v36 ^ v36 = 0. The result is v36 & v18.
        state.v16 = state.v36 ^ state.v16;
        state.v16 = state.v16 & state.v24;
        state.v16 = state.v18 ^ state.v16;
        state.v16 = state.v16 & ~state.v26;
        state.v16 = state.v18 ^ state.v16;
        state.v16 = state.v37 & ~state.v16;
        state.v38 = state.v19 & ~state.v18;
        state.v39 = state.v20 & state.v38;
        state.v40 = state.v21 & ~state.v39;
        state.v40 = state.v6 ^ state.v40;
        state.v40 = state.v24 | state.v40;
        state.v40 = state.v30 ^ state.v40;
        state.v39 = state.v21 & state.v39;
        state.v39 = state.v35 ^ state.v39;
        state.v35 = state.v20 & state.v38;
        state.v35 = state.v28 ^ state.v35;
        state.v14 = state.v35 ^ state.v14;
        state.v14 = state.v24 | state.v14;
        state.v35 = state.v20 & state.v38;
        // Per lane: if v20 is 1 the temporary equals v38 and the XOR gives 0. Otherwise the XOR
        // gives v38. The result is v38 & ~v20.
        state.v35 = state.v38 ^ state.v35;
        state.v35 = state.v21 & state.v35;
        state.v35 = state.v32 ^ state.v35;
        state.v34 = state.v35 ^ state.v34;
        state.v34 = state.v41 & state.v34;
        state.v34 = state.v40 ^ state.v34;
        // v42 is updated in place. The new value feeds v43, v44 and v45 at once, and serves as a
        // mask again in the blocks built around v80, v86 and v109.
        state.v42 = state.v34 ^ state.v42;
        state.v43 = state.v42 | state.v43;
        // This clears each bit of v44 where v42 is set. For example, v44 = 1111 and v42 = 0101
        // give 1010.
        state.v44 = state.v44 & ~state.v42;
        state.v34 = state.v42 | state.v45;
        state.v40 = state.v21 & state.v38;
        state.v40 = state.v33 ^ state.v40;
        state.v40 = state.v40 & ~state.v24;
        state.v40 = state.v39 ^ state.v40;
        state.v40 = state.v41 & ~state.v40;
        state.v40 = state.v17 ^ state.v40;
        // v46 is updated in place. The following block, through v51, draws only on v46, v47, v48,
        // v50 and the fields it produces, plus the entry values of v49, v51, v55, v56 and v57.
        state.v46 = state.v40 ^ state.v46;
        state.v40 = state.v46 & state.v47;
        // v17 and v39 start equal. v17 is XOR-ed with v52 and v39 with v51 further down, so they
        // diverge and each copy is used.
        state.v17 = state.v40 & ~state.v48;
        state.v39 = state.v40 & ~state.v48;
        state.v49 = state.v40 ^ state.v49;
        state.v40 = state.v46 & ~state.v47;
        state.v33 = state.v40 & ~state.v48;
        // Per lane: if v48 is 1 the temporary is 0 and v40 ^ 0 = v40. If v48 is 0 the temporary is
        // v40 and the XOR gives 0. v33 is v40 & v48.
        state.v33 = state.v40 ^ state.v33;
        state.v35 = state.v40 ^ state.v48;
        state.v32 = state.v50 & ~state.v35;
        state.v28 = state.v50 & state.v35;
        state.v28 = state.v49 ^ state.v28;
        state.v40 = state.v40 & state.v50;
        state.v40 = state.v33 ^ state.v40;
        state.v33 = state.v47 ^ state.v46;
        state.v49 = state.v33 & ~state.v50;
        state.v51 = state.v33 ^ state.v51;
        state.v30 = state.v50 & state.v51;
        state.v6 = state.v50 & ~state.v51;
        state.v6 = state.v46 ^ state.v6;
        state.v52 = state.v47 | state.v46;
        state.v53 = state.v52 & ~state.v46;
        state.v54 = state.v50 | state.v53;
        state.v54 = state.v35 ^ state.v54;
        state.v55 = state.v53 ^ state.v55;
        state.v53 = state.v55 & state.v50;
        state.v53 = state.v46 ^ state.v53;
        state.v55 = state.v55 & state.v50;
        state.v17 = state.v52 ^ state.v17;
        state.v55 = state.v17 ^ state.v55;
        state.v56 = state.v52 ^ state.v56;
        state.v56 = state.v56 & ~state.v50;
        state.v17 = state.v46 & ~state.v48;
        state.v17 = state.v47 ^ state.v17;
        state.v17 = state.v17 & ~state.v50;
        state.v17 = state.v51 ^ state.v17;
        state.v51 = state.v47 & ~state.v46;
        state.v39 = state.v51 ^ state.v39;
        state.v32 = state.v39 ^ state.v32;
        state.v39 = state.v51 & ~state.v48;
        state.v39 = state.v52 ^ state.v39;
        state.v30 = state.v39 ^ state.v30;
        state.v49 = state.v39 ^ state.v49;
        state.v51 = state.v51 & ~state.v48;
        state.v51 = state.v46 ^ state.v51;
        state.v57 = state.v51 ^ state.v57;
        state.v51 = state.v46 ^ state.v48;
        state.v51 = state.v50 | state.v51;
        state.v51 = state.v33 ^ state.v51;
        // v10 still holds v20 & ~v11 from the earlier block, since nothing in between writes it.
        // It is now combined with v38 and v21.
        state.v10 = state.v38 ^ state.v10;
        state.v10 = state.v21 & state.v10;
        state.v10 = state.v12 ^ state.v10;
        state.v1 = state.v10 ^ state.v1;
        state.v10 = state.v58 ^ state.v18;
        state.v10 = state.v10 & ~state.v24;
        state.v10 = state.v58 ^ state.v10;
        state.v10 = state.v26 | state.v10;
        state.v58 = state.v36 & ~state.v18;
        state.v59 = state.v58 ^ state.v59;
        state.v59 = state.v26 | state.v59;
        state.v12 = state.v58 & state.v24;
        state.v12 = state.v23 ^ state.v12;
        state.v12 = state.v26 | state.v12;
        state.v12 = state.v58 ^ state.v12;
        state.v12 = state.v37 & state.v12;
        state.v12 = state.v3 ^ state.v12;
        // v12 is folded with the entry value of v60. The result then serves as the mask for the
        // block that follows, which is built from v61, v62 and v64.
        state.v12 = state.v12 ^ state.v60;
        state.v55 = state.v55 & ~state.v12;
        state.v55 = state.v49 ^ state.v55;
        // The next block derives many fields from v12, v61, v62 and v64 only. Several of them,
        // such as v49, v66, v68, v70 and v71, are overwritten once their current value has been
        // consumed, so the order must be kept.
        state.v49 = state.v12 & ~state.v61;
        state.v3 = state.v62 & state.v49;
        state.v49 = state.v49 ^ state.v62;
        state.v63 = state.v49 ^ state.v63;
        state.v57 = state.v57 | state.v12;
        state.v49 = state.v61 | state.v12;
        state.v58 = state.v62 & ~state.v49;
        state.v58 = state.v12 ^ state.v58;
        state.v58 = state.v58 & state.v64;
        state.v23 = state.v62 & state.v49;
        state.v38 = state.v62 & ~state.v49;
        state.v33 = state.v64 & ~state.v38;
        state.v33 = state.v65 ^ state.v33;
        state.v65 = state.v49 & ~state.v12;
        state.v39 = state.v49 ^ state.v62;
        state.v52 = state.v64 | state.v39;
        state.v66 = state.v49 ^ state.v66;
        state.v58 = state.v66 ^ state.v58;
        state.v66 = state.v12 & state.v61;
        state.v35 = state.v64 | state.v66;
        state.v67 = state.v66 ^ state.v62;
        state.v67 = state.v67 ^ state.v64;
        state.v68 = state.v12 & ~state.v66;
        state.v3 = state.v68 ^ state.v3;
        state.v69 = state.v68 ^ state.v69;
        state.v69 = state.v64 | state.v69;
        state.v69 = state.v62 ^ state.v69;
        state.v70 = state.v68 ^ state.v70;
        state.v68 = state.v64 & ~state.v70;
        state.v71 = state.v61 ^ state.v12;
        state.v23 = state.v71 ^ state.v23;
        state.v23 = state.v64 | state.v23;
        state.v72 = state.v62 & state.v71;
        state.v72 = state.v66 ^ state.v72;
        state.v72 = state.v72 & ~state.v64;
        state.v72 = state.v70 ^ state.v72;
        state.v70 = state.v62 & state.v71;
        state.v70 = state.v65 ^ state.v70;
        state.v70 = state.v64 & ~state.v70;
        state.v71 = state.v62 & ~state.v71;
        state.v71 = state.v49 ^ state.v71;
        state.v71 = state.v64 | state.v71;
        state.v71 = state.v38 ^ state.v71;
        state.v73 = state.v12 ^ state.v73;
        state.v23 = state.v73 ^ state.v23;
        state.v74 = state.v73 ^ state.v74;
        // v53, v32, v6, v30 and v56 were prepared in the v46 block. Here each is gated by v12 and
        // finished before v12's inputs change.
        state.v53 = state.v12 | state.v53;
        state.v53 = state.v40 ^ state.v53;
        state.v40 = state.v64 & ~state.v12;
        state.v40 = state.v3 ^ state.v40;
        state.v32 = state.v32 & ~state.v12;
        state.v32 = state.v28 ^ state.v32;
        state.v6 = state.v6 & ~state.v12;
        state.v6 = state.v51 ^ state.v6;
        state.v51 = state.v62 & ~state.v12;
        state.v51 = state.v12 ^ state.v51;
        state.v70 = state.v51 ^ state.v70;
        state.v51 = state.v64 | state.v51;
        state.v30 = state.v30 & ~state.v12;
        state.v30 = state.v17 ^ state.v30;
        state.v56 = state.v12 | state.v56;
        state.v56 = state.v54 ^ state.v56;
        // v54 is reused as scratch space, so the value left by the v50 block is gone after this
        // point.
        state.v54 = state.v75 & ~state.v18;
        state.v54 = state.v27 ^ state.v54;
        state.v27 = state.v54 & state.v24;
        state.v76 = state.v54 ^ state.v76;
        state.v54 = state.v25 & ~state.v18;
        state.v54 = state.v22 ^ state.v54;
        state.v27 = state.v54 ^ state.v27;
        state.v27 = state.v26 | state.v27;
        state.v75 = state.v75 & ~state.v18;
        state.v75 = state.v25 ^ state.v75;
        state.v75 = state.v75 & state.v24;
        state.v22 = state.v18 ^ state.v20;
        state.v31 = state.v22 ^ state.v31;
        state.v14 = state.v31 ^ state.v14;
        state.v29 = state.v22 ^ state.v29;
        // v8 collects the v22, v29 and v41 terms together with v1. It then updates v77 before v8
        // is immediately reused for v18 | v36.
        state.v8 = state.v29 ^ state.v8;
        state.v8 = state.v41 & ~state.v8;
        state.v8 = state.v1 ^ state.v8;
        state.v77 = state.v8 ^ state.v77;
        state.v8 = state.v18 | state.v36;
        state.v8 = state.v78 ^ state.v8;
        state.v5 = state.v8 ^ state.v5;
        state.v75 = state.v8 ^ state.v75;
        state.v27 = state.v75 ^ state.v27;
        state.v75 = state.v18 | state.v36;
        state.v75 = state.v79 ^ state.v75;
        state.v75 = state.v75 & ~state.v24;
        state.v75 = state.v26 | state.v75;
        state.v75 = state.v5 ^ state.v75;
        state.v75 = state.v37 & ~state.v75;
        state.v5 = state.v18 | state.v25;
        state.v5 = state.v24 & state.v5;
        state.v5 = state.v54 ^ state.v5;
        state.v10 = state.v5 ^ state.v10;
        state.v16 = state.v10 ^ state.v16;
        // v80 is updated in place. The next line pairs it with v7, whose value still comes from
        // the opening section, since nothing in between writes it.
        state.v80 = state.v16 ^ state.v80;
        state.v16 = state.v7 ^ state.v80;
        state.v81 = state.v80 | state.v81;
        state.v81 = state.v82 ^ state.v81;
        // v82 must read v81 before the next line overwrites v81 with its complement-masked form.
        // The same order is required for v87 and v86 a few lines below.
        state.v82 = state.v81 & ~state.v42;
        state.v81 = state.v42 & ~state.v81;
        state.v83 = state.v83 & ~state.v80;
        state.v83 = state.v84 ^ state.v83;
        state.v82 = state.v83 ^ state.v82;
        // v2 is written once here. The opening chain read its entry value, and the v134 and v4
        // blocks later read this updated value.
        state.v2 = state.v82 ^ state.v2;
        state.v81 = state.v83 ^ state.v81;
        state.v85 = state.v81 ^ state.v85;
        state.v86 = state.v86 & ~state.v80;
        state.v86 = state.v87 ^ state.v86;
        state.v87 = state.v86 & ~state.v42;
        state.v86 = state.v42 & ~state.v86;
        state.v81 = state.v7 & ~state.v80;
        state.v83 = state.v81 & ~state.v88;
        state.v82 = state.v81 & ~state.v88;
        state.v84 = state.v7 & state.v80;
        state.v10 = state.v80 & ~state.v84;
        state.v5 = state.v88 | state.v10;
        state.v54 = state.v80 | state.v7;
        // (v80 | v7) & ~v80 keeps the lanes where v7 is set and v80 is clear. v54 equals v7 &
        // ~v80.
        state.v54 = state.v54 & ~state.v80;
        state.v89 = state.v80 | state.v89;
        state.v89 = state.v90 ^ state.v89;
        state.v87 = state.v89 ^ state.v87;
        // This is the only write to v20 in the method. Every earlier read used its entry value.
        state.v20 = state.v87 ^ state.v20;
        state.v86 = state.v89 ^ state.v86;
        state.v91 = state.v86 ^ state.v91;
        state.v86 = state.v80 & ~state.v7;
        state.v92 = state.v18 ^ state.v92;
        state.v93 = state.v92 ^ state.v93;
        state.v93 = state.v93 & ~state.v24;
        state.v93 = state.v11 ^ state.v93;
        state.v93 = state.v41 & state.v93;
        state.v93 = state.v14 ^ state.v93;
        state.v94 = state.v93 ^ state.v94;
        // This block is built from v94, v95, v96, v98 and v100, with v101 as a late mask. Many
        // fields, such as v89, v97, v3 and v11, are recomputed several times after being consumed,
        // so the recomputations are needed.
        state.v93 = state.v95 | state.v94;
        state.v14 = state.v96 & ~state.v94;
        state.v11 = state.v96 & ~state.v94;
        state.v92 = state.v96 & state.v94;
        // v92 becomes v95 & ~(v96 & v94). For example, lanes with v95 = 1, v96 = 1 and v94 = 1
        // give 0.
        state.v92 = state.v95 & ~state.v92;
        state.v97 = state.v94 ^ state.v97;
        state.v89 = state.v94 & ~state.v98;
        state.v87 = state.v96 & state.v89;
        state.v90 = state.v94 & ~state.v89;
        state.v8 = state.v95 & ~state.v90;
        state.v78 = state.v96 & ~state.v89;
        // Per lane: if v89 is 1 the temporary is 0 and the result is 1. If v89 is 0 the result is
        // v96. v78 equals v89 | v96.
        state.v78 = state.v89 ^ state.v78;
        state.v1 = state.v94 & state.v98;
        state.v29 = state.v1 ^ state.v96;
        state.v93 = state.v29 ^ state.v93;
        state.v29 = state.v29 & state.v95;
        state.v22 = state.v96 & state.v94;
        state.v31 = state.v96 & ~state.v94;
        state.v31 = state.v31 & state.v95;
        state.v31 = state.v99 ^ state.v31;
        state.v31 = state.v100 & ~state.v31;
        state.v99 = state.v96 & ~state.v94;
        state.v99 = state.v89 ^ state.v99;
        state.v89 = state.v96 & state.v94;
        state.v89 = state.v1 ^ state.v89;
        state.v17 = state.v89 & state.v95;
        state.v28 = state.v89 & ~state.v95;
        // Per lane: if v89 is 0 both steps give 0. If v89 is 1 the temporary is ~v95, and 1 ^ ~v95
        // = v95. v28 equals v89 & v95 before v100 masks it.
        state.v28 = state.v89 ^ state.v28;
        state.v28 = state.v100 & state.v28;
        state.v28 = state.v101 | state.v28;
        state.v89 = state.v96 & state.v94;
        state.v3 = state.v96 & ~state.v94;
        state.v3 = state.v1 ^ state.v3;
        state.v3 = state.v3 & state.v95;
        state.v3 = state.v97 ^ state.v3;
        state.v3 = state.v100 & state.v3;
        state.v97 = state.v98 ^ state.v94;
        state.v89 = state.v97 ^ state.v89;
        state.v89 = state.v89 & ~state.v95;
        state.v89 = state.v99 ^ state.v89;
        state.v1 = state.v96 & ~state.v97;
        state.v1 = state.v1 & state.v95;
        state.v14 = state.v97 ^ state.v14;
        state.v17 = state.v14 ^ state.v17;
        state.v17 = state.v100 & state.v17;
        state.v17 = state.v93 ^ state.v17;
        state.v29 = state.v97 ^ state.v29;
        state.v102 = state.v29 ^ state.v102;
        state.v29 = state.v94 & ~state.v84;
        state.v97 = state.v98 & ~state.v94;
        state.v93 = state.v95 & ~state.v97;
        state.v93 = state.v99 ^ state.v93;
        state.v93 = state.v100 & state.v93;
        state.v11 = state.v97 ^ state.v11;
        state.v99 = state.v95 & ~state.v11;
        state.v99 = state.v90 ^ state.v99;
        state.v93 = state.v99 ^ state.v93;
        state.v93 = state.v93 & ~state.v101;
        state.v93 = state.v17 ^ state.v93;
        state.v103 = state.v93 ^ state.v103;
        state.v11 = state.v95 & ~state.v11;
        state.v11 = state.v78 ^ state.v11;
        state.v31 = state.v11 ^ state.v31;
        state.v11 = state.v97 | state.v94;
        state.v22 = state.v11 ^ state.v22;
        state.v92 = state.v22 ^ state.v92;
        state.v92 = state.v100 & state.v92;
        state.v92 = state.v8 ^ state.v92;
        state.v92 = state.v92 | state.v101;
        state.v92 = state.v102 ^ state.v92;
        state.v92 = state.v92 ^ state.v104;
        state.v87 = state.v11 ^ state.v87;
        state.v1 = state.v87 ^ state.v1;
        state.v3 = state.v1 ^ state.v3;
        state.v3 = state.v3 & ~state.v101;
        state.v3 = state.v31 ^ state.v3;
        // This is the only write to v21. All earlier reads used its entry value, and the later
        // comparisons against v19 read this one.
        state.v21 = state.v3 ^ state.v21;
        state.v3 = state.v96 & state.v97;
        // Per lane: if v96 is 1 the XOR cancels to 0. Otherwise it keeps v97. The result is v97 &
        // ~v96.
        state.v3 = state.v97 ^ state.v3;
        state.v3 = state.v100 & ~state.v3;
        state.v3 = state.v89 ^ state.v3;
        state.v28 = state.v3 ^ state.v28;
        state.v105 = state.v28 ^ state.v105;
        state.v25 = state.v25 & ~state.v18;
        state.v25 = state.v36 ^ state.v25;
        state.v25 = state.v25 & state.v24;
        state.v25 = state.v26 | state.v25;
        state.v25 = state.v76 ^ state.v25;
        state.v75 = state.v25 ^ state.v75;
        state.v106 = state.v75 ^ state.v106;
        // v107 must be cleared with the v106 just updated above. Moving this before that update
        // would use the stale mask.
        state.v107 = state.v107 & ~state.v106;
        state.v108 = state.v106 & ~state.v108;
        state.v75 = state.v18 | state.v36;
        state.v75 = state.v24 & ~state.v75;
        state.v59 = state.v75 ^ state.v59;
        state.v59 = state.v37 & state.v59;
        state.v59 = state.v27 ^ state.v59;
        state.v109 = state.v59 ^ state.v109;
        state.v110 = state.v109 ^ state.v110;
        // This block is built from v109, v111, v112 and v42. It feeds v34, v43, v44, v45, v27, v11
        // and v3, which the v150 block reads later.
        state.v59 = state.v111 | state.v109;
        state.v27 = state.v112 | state.v59;
        state.v27 = state.v42 | state.v27;
        state.v59 = state.v112 | state.v59;
        state.v75 = state.v109 & ~state.v111;
        state.v25 = state.v75 & ~state.v112;
        state.v76 = state.v75 & ~state.v42;
        state.v28 = state.v75 ^ state.v112;
        state.v28 = state.v28 ^ state.v42;
        state.v3 = state.v109 & ~state.v75;
        state.v89 = state.v42 | state.v3;
        state.v89 = state.v109 ^ state.v89;
        state.v97 = state.v3 ^ state.v112;
        state.v97 = state.v97 & ~state.v42;
        state.v97 = state.v45 ^ state.v97;
        state.v59 = state.v3 ^ state.v59;
        state.v59 = state.v59 & ~state.v42;
        state.v59 = state.v109 ^ state.v59;
        state.v3 = state.v75 & ~state.v112;
        state.v45 = state.v112 | state.v75;
        state.v44 = state.v45 ^ state.v44;
        state.v45 = state.v109 & ~state.v112;
        state.v31 = state.v109 & state.v111;
        state.v1 = state.v111 ^ state.v109;
        state.v87 = state.v1 & ~state.v112;
        state.v87 = state.v31 ^ state.v87;
        state.v43 = state.v87 ^ state.v43;
        // The same v1 & ~v112 is recomputed because v87 was overwritten one line up, and no other
        // field kept the value. The later recomputations into v31 and v102 follow the same rule.
        state.v87 = state.v1 & ~state.v112;
        state.v87 = state.v75 ^ state.v87;
        state.v45 = state.v1 ^ state.v45;
        state.v45 = state.v42 | state.v45;
        state.v75 = state.v111 & ~state.v109;
        state.v31 = state.v112 | state.v75;
        state.v31 = state.v1 ^ state.v31;
        state.v45 = state.v31 ^ state.v45;
        state.v31 = state.v112 | state.v75;
        state.v31 = state.v111 ^ state.v31;
        state.v11 = state.v42 | state.v31;
        state.v76 = state.v31 ^ state.v76;
        state.v31 = state.v75 | state.v109;
        state.v102 = state.v31 & ~state.v112;
        state.v34 = state.v102 ^ state.v34;
        state.v27 = state.v102 ^ state.v27;
        state.v102 = state.v31 & ~state.v112;
        state.v102 = state.v109 ^ state.v102;
        state.v11 = state.v102 ^ state.v11;
        state.v102 = state.v31 & ~state.v112;
        state.v102 = state.v1 ^ state.v102;
        state.v102 = state.v42 | state.v102;
        state.v3 = state.v31 ^ state.v3;
        state.v102 = state.v3 ^ state.v102;
        state.v3 = state.v75 & ~state.v112;
        state.v3 = state.v1 ^ state.v3;
        state.v3 = state.v42 | state.v3;
        state.v3 = state.v110 ^ state.v3;
        state.v25 = state.v75 ^ state.v25;
        state.v25 = state.v25 ^ state.v42;
        // Both v113 and v115 are read at their entry values before being overwritten. The two
        // assignments use different operand orders, so each value depends on the order of its
        // operands.
        state.v113 = state.v114 & ~state.v113;
        state.v115 = state.v113 & ~state.v115;
        state.v115 = state.v60 & ~state.v115;
        state.v116 = state.v115 ^ state.v116;
        state.v116 = state.v116 | state.v117;
        state.v116 = state.v118 ^ state.v116;
        state.v119 = state.v116 ^ state.v119;
        // This block combines v119 with v120 through v130, v104 and v121. v60 and v125 are reused
        // as scratch space until v117 is finished.
        state.v116 = state.v119 & ~state.v120;
        state.v116 = state.v116 & ~state.v121;
        state.v118 = state.v119 & state.v122;
        state.v118 = state.v123 ^ state.v118;
        state.v115 = state.v122 ^ state.v119;
        state.v60 = state.v119 & ~state.v124;
        // Per lane: if v124 is 1 the temporary is 0 and the result is 1. Otherwise it is v119. v60
        // equals v124 | v119 before v121 widens it.
        state.v60 = state.v124 ^ state.v60;
        state.v60 = state.v60 | state.v121;
        state.v113 = state.v119 & state.v122;
        state.v113 = state.v125 ^ state.v113;
        state.v125 = state.v119 & ~state.v126;
        state.v125 = state.v124 ^ state.v125;
        state.v114 = state.v125 | state.v121;
        state.v114 = state.v115 ^ state.v114;
        state.v125 = state.v125 | state.v121;
        state.v125 = state.v113 ^ state.v125;
        state.v125 = state.v104 | state.v125;
        state.v113 = state.v119 & ~state.v123;
        state.v113 = state.v127 ^ state.v113;
        state.v60 = state.v113 ^ state.v60;
        state.v128 = state.v119 & state.v128;
        state.v128 = state.v121 | state.v128;
        state.v113 = state.v119 & ~state.v122;
        state.v113 = state.v126 ^ state.v113;
        state.v128 = state.v113 ^ state.v128;
        state.v125 = state.v128 ^ state.v125;
        state.v129 = state.v119 & ~state.v129;
        state.v129 = state.v120 ^ state.v129;
        state.v116 = state.v129 ^ state.v116;
        state.v129 = state.v119 & ~state.v126;
        state.v129 = state.v129 & ~state.v121;
        state.v129 = state.v118 ^ state.v129;
        state.v129 = state.v129 & ~state.v104;
        state.v129 = state.v114 ^ state.v129;
        state.v126 = state.v119 & state.v126;
        state.v126 = state.v124 ^ state.v126;
        state.v130 = state.v126 ^ state.v130;
        state.v130 = state.v104 | state.v130;
        state.v130 = state.v60 ^ state.v130;
        state.v60 = state.v131 & ~state.v130;
        state.v60 = state.v125 ^ state.v60;
        // v117 is updated in place. The following block derives its values from v95, v101, v106,
        // v117, v132 and v50.
        state.v117 = state.v60 ^ state.v117;
        state.v60 = state.v95 & ~state.v117;
        state.v124 = state.v101 & ~state.v60;
        state.v114 = state.v60 ^ state.v101;
        state.v114 = state.v114 & ~state.v106;
        state.v118 = state.v101 & state.v60;
        state.v118 = state.v118 & ~state.v106;
        state.v118 = state.v60 ^ state.v118;
        state.v120 = state.v95 & ~state.v60;
        state.v128 = state.v101 & ~state.v120;
        state.v128 = state.v120 ^ state.v128;
        state.v120 = state.v101 & ~state.v120;
        state.v120 = state.v106 | state.v120;
        state.v113 = state.v101 & ~state.v60;
        state.v127 = state.v117 ^ state.v95;
        state.v115 = state.v101 & state.v127;
        state.v115 = state.v60 ^ state.v115;
        state.v110 = state.v101 & state.v127;
        state.v1 = state.v127 ^ state.v101;
        state.v1 = state.v1 & ~state.v106;
        state.v124 = state.v127 ^ state.v124;
        state.v120 = state.v124 ^ state.v120;
        state.v127 = state.v101 & ~state.v127;
        state.v127 = state.v60 ^ state.v127;
        state.v107 = state.v127 ^ state.v107;
        state.v107 = state.v132 & ~state.v107;
        state.v127 = state.v117 & state.v95;
        state.v127 = state.v101 & state.v127;
        state.v127 = state.v95 ^ state.v127;
        state.v127 = state.v106 | state.v127;
        state.v60 = state.v101 & ~state.v117;
        state.v127 = state.v60 ^ state.v127;
        state.v53 = state.v117 & ~state.v53;
        state.v53 = state.v6 ^ state.v53;
        state.v119 = state.v53 ^ state.v119;
        state.v55 = state.v55 & ~state.v117;
        state.v55 = state.v56 ^ state.v55;
        // This is the second update of v18. Every later use, starting with the v36 combinations,
        // sees this value, so moving the line changes them all.
        state.v18 = state.v55 ^ state.v18;
        state.v55 = state.v117 | state.v95;
        state.v133 = state.v55 ^ state.v133;
        state.v53 = state.v106 & ~state.v133;
        state.v53 = state.v128 ^ state.v53;
        state.v53 = state.v132 & ~state.v53;
        state.v133 = state.v106 | state.v133;
        state.v6 = state.v106 & ~state.v55;
        state.v6 = state.v124 ^ state.v6;
        state.v6 = state.v132 & state.v6;
        state.v124 = state.v101 & state.v117;
        state.v30 = state.v117 & ~state.v30;
        state.v30 = state.v56 ^ state.v30;
        state.v134 = state.v30 ^ state.v134;
        state.v30 = state.v103 & state.v134;
        // These six fields hold the plain combinations of v2 with v134, which the v4 block reads
        // again far below. v8 here equals v134 | (v2 & ~v134), which is v134 | v2.
        state.v56 = state.v2 ^ state.v134;
        state.v60 = state.v2 & state.v134;
        state.v31 = state.v2 & ~state.v134;
        state.v8 = state.v134 | state.v31;
        state.v22 = state.v134 & ~state.v2;
        state.v78 = state.v134 | state.v2;
        state.v93 = state.v101 & ~state.v117;
        // Per lane: if v117 is 1 the result is 1 ^ 0 = 1. Otherwise it is v101. v93 equals v117 |
        // v101.
        state.v93 = state.v117 ^ state.v93;
        state.v17 = state.v93 & ~state.v106;
        state.v57 = state.v117 & state.v57;
        state.v57 = state.v32 ^ state.v57;
        state.v135 = state.v57 ^ state.v135;
        state.v136 = state.v117 ^ state.v136;
        state.v108 = state.v136 ^ state.v108;
        state.v1 = state.v136 ^ state.v1;
        state.v1 = state.v132 & state.v1;
        state.v1 = state.v108 ^ state.v1;
        state.v108 = state.v117 & ~state.v95;
        state.v110 = state.v108 ^ state.v110;
        state.v114 = state.v110 ^ state.v114;
        state.v107 = state.v114 ^ state.v107;
        state.v137 = state.v108 ^ state.v137;
        state.v137 = state.v137 & ~state.v106;
        state.v137 = state.v115 ^ state.v137;
        state.v137 = state.v132 & state.v137;
        state.v137 = state.v118 ^ state.v137;
        state.v137 = state.v50 | state.v137;
        state.v124 = state.v108 ^ state.v124;
        state.v124 = state.v132 & ~state.v124;
        state.v124 = state.v120 ^ state.v124;
        state.v137 = state.v124 ^ state.v137;
        state.v138 = state.v137 ^ state.v138;
        state.v137 = state.v101 & state.v108;
        // Per lane: if v101 is 1 the XOR cancels. Otherwise v108 is kept. The result is v108 &
        // ~v101, which v106 then clears.
        state.v137 = state.v108 ^ state.v137;
        state.v137 = state.v137 & ~state.v106;
        state.v137 = state.v55 ^ state.v137;
        state.v53 = state.v137 ^ state.v53;
        state.v53 = state.v53 & ~state.v50;
        state.v53 = state.v107 ^ state.v53;
        state.v53 = state.v53 ^ state.v131;
        state.v113 = state.v108 ^ state.v113;
        state.v17 = state.v113 ^ state.v17;
        state.v6 = state.v17 ^ state.v6;
        state.v108 = state.v95 | state.v108;
        state.v17 = state.v108 ^ state.v101;
        state.v17 = state.v17 & ~state.v106;
        state.v17 = state.v93 ^ state.v17;
        state.v17 = state.v132 & ~state.v17;
        state.v17 = state.v127 ^ state.v17;
        state.v17 = state.v50 | state.v17;
        state.v17 = state.v1 ^ state.v17;
        // This is the only write to v36. The three fields set to v36 & ~v18 below start equal but
        // are consumed at different later points.
        state.v36 = state.v17 ^ state.v36;
        state.v17 = state.v18 | state.v36;
        // Per lane: if v36 is 1 the result is 1 ^ 1 = 0. Otherwise it is v18. v17 equals v18 &
        // ~v36.
        state.v17 = state.v36 ^ state.v17;
        state.v1 = state.v36 & ~state.v18;
        state.v127 = state.v36 & ~state.v92;
        state.v93 = state.v36 & ~state.v18;
        state.v113 = state.v18 | state.v36;
        state.v107 = state.v36 & ~state.v18;
        state.v108 = state.v101 & state.v108;
        state.v108 = state.v55 ^ state.v108;
        state.v133 = state.v108 ^ state.v133;
        state.v133 = state.v132 & state.v133;
        state.v108 = state.v106 | state.v108;
        state.v108 = state.v128 ^ state.v108;
        state.v133 = state.v108 ^ state.v133;
        state.v133 = state.v133 & ~state.v50;
        state.v133 = state.v6 ^ state.v133;
        state.v13 = state.v133 ^ state.v13;
        state.v130 = state.v130 & ~state.v131;
        state.v130 = state.v125 ^ state.v130;
        state.v139 = state.v130 ^ state.v139;
        // This block keys on v139 together with v80, v7, v84, v86, v88, v94 and v100. Several of
        // those fields hold values set earlier in this method, not their entry values.
        state.v130 = state.v80 ^ state.v139;
        state.v130 = state.v130 & ~state.v88;
        state.v125 = state.v139 & state.v84;
        state.v125 = state.v125 & ~state.v88;
        state.v133 = state.v139 & state.v86;
        state.v133 = state.v16 ^ state.v133;
        state.v133 = state.v133 & ~state.v88;
        state.v6 = state.v139 & state.v16;
        // Per lane: if v139 is 1 the result cancels to 0. Otherwise v16 is kept. v6 equals v16 &
        // ~v139.
        state.v6 = state.v16 ^ state.v6;
        state.v108 = state.v139 & ~state.v80;
        state.v108 = state.v108 & state.v88;
        state.v128 = state.v139 & ~state.v7;
        state.v83 = state.v128 ^ state.v83;
        state.v83 = state.v94 & state.v83;
        state.v128 = state.v139 & ~state.v7;
        state.v128 = state.v10 ^ state.v128;
        state.v133 = state.v128 ^ state.v133;
        state.v83 = state.v133 ^ state.v83;
        state.v83 = state.v83 | state.v100;
        state.v133 = state.v81 ^ state.v139;
        state.v133 = state.v133 ^ state.v88;
        state.v128 = state.v139 & ~state.v80;
        // Per lane: if v80 is 1 the result is 1. Otherwise it is v139. The value is v80 | v139.
        state.v128 = state.v80 ^ state.v128;
        state.v55 = state.v128 & ~state.v88;
        state.v55 = state.v16 ^ state.v55;
        state.v128 = state.v88 | state.v128;
        state.v128 = state.v139 ^ state.v128;
        state.v128 = state.v94 & state.v128;
        state.v128 = state.v55 ^ state.v128;
        state.v83 = state.v128 ^ state.v83;
        // v9 is updated in place and then paired with v85, v31, v13, v56 and v22.
        state.v9 = state.v83 ^ state.v9;
        state.v83 = state.v9 & ~state.v85;
        state.v128 = state.v9 & ~state.v85;
        state.v55 = state.v31 & state.v9;
        state.v55 = state.v13 | state.v55;
        state.v137 = state.v9 & ~state.v85;
        // Per lane: if v85 is 1 the temporary is 0 and the result is v9. Otherwise the temporary
        // is v9 and the XOR gives 0. v137 equals v9 & v85.
        state.v137 = state.v9 ^ state.v137;
        state.v124 = state.v56 & ~state.v9;
        state.v120 = state.v9 & ~state.v22;
        state.v120 = state.v120 & ~state.v13;
        state.v118 = state.v139 & ~state.v80;
        state.v118 = state.v84 ^ state.v118;
        state.v82 = state.v118 ^ state.v82;
        state.v82 = state.v94 & state.v82;
        state.v118 = state.v139 & state.v84;
        state.v118 = state.v16 ^ state.v118;
        state.v115 = state.v139 & state.v7;
        state.v108 = state.v115 ^ state.v108;
        state.v108 = state.v94 & state.v108;
        state.v108 = state.v125 ^ state.v108;
        state.v108 = state.v100 | state.v108;
        state.v115 = state.v88 | state.v115;
        state.v115 = state.v6 ^ state.v115;
        state.v82 = state.v115 ^ state.v82;
        state.v81 = state.v139 & state.v81;
        state.v81 = state.v80 ^ state.v81;
        state.v5 = state.v81 ^ state.v5;
        state.v5 = state.v94 & ~state.v5;
        state.v86 = state.v86 ^ state.v139;
        state.v81 = state.v139 & ~state.v84;
        state.v81 = state.v54 ^ state.v81;
        state.v81 = state.v88 & ~state.v81;
        state.v81 = state.v118 ^ state.v81;
        state.v29 = state.v81 ^ state.v29;
        state.v108 = state.v29 ^ state.v108;
        // v122 is updated in place. The block that follows derives about twenty values from v122,
        // v103 and v134.
        state.v122 = state.v108 ^ state.v122;
        state.v108 = state.v119 & state.v122;
        state.v29 = state.v122 & state.v134;
        state.v81 = state.v103 & state.v29;
        state.v30 = state.v29 ^ state.v30;
        state.v54 = state.v122 & ~state.v134;
        // v115 = v122 & ~(v122 & ~v134), which reduces to v122 & v134.
        state.v115 = state.v122 & ~state.v54;
        state.v6 = state.v103 & ~state.v115;
        state.v125 = state.v103 & ~state.v54;
        state.v114 = state.v103 & state.v54;
        state.v110 = state.v103 & state.v54;
        state.v136 = state.v103 & state.v54;
        state.v136 = state.v134 ^ state.v136;
        state.v81 = state.v54 ^ state.v81;
        state.v57 = state.v103 & state.v54;
        state.v54 = state.v103 & ~state.v54;
        state.v54 = state.v134 ^ state.v54;
        state.v32 = state.v103 & ~state.v122;
        // Per lane: if v122 is 1 the result is 1. Otherwise it is v103. v32 equals v122 | v103.
        state.v32 = state.v122 ^ state.v32;
        state.v99 = state.v134 ^ state.v122;
        state.v125 = state.v99 ^ state.v125;
        state.v90 = state.v103 & ~state.v99;
        state.v90 = state.v29 ^ state.v90;
        state.v29 = state.v103 & state.v99;
        state.v29 = state.v115 ^ state.v29;
        state.v115 = state.v134 | state.v122;
        state.v57 = state.v115 ^ state.v57;
        state.v6 = state.v115 ^ state.v6;
        state.v14 = state.v103 & ~state.v122;
        state.v14 = state.v99 ^ state.v14;
        state.v73 = state.v103 & ~state.v122;
        state.v73 = state.v115 ^ state.v73;
        state.v115 = state.v134 & ~state.v122;
        state.v38 = state.v103 & state.v115;
        state.v110 = state.v115 ^ state.v110;
        state.v49 = state.v115 | state.v122;
        state.v65 = state.v103 & state.v49;
        state.v65 = state.v99 ^ state.v65;
        state.v66 = state.v103 & state.v49;
        state.v66 = state.v134 ^ state.v66;
        state.v140 = state.v139 & ~state.v10;
        state.v140 = state.v16 ^ state.v140;
        state.v140 = state.v88 | state.v140;
        state.v140 = state.v118 ^ state.v140;
        state.v5 = state.v140 ^ state.v5;
        state.v5 = state.v5 & ~state.v100;
        state.v5 = state.v82 ^ state.v5;
        state.v141 = state.v5 ^ state.v141;
        state.v5 = state.v141 & ~state.v105;
        // Per lane: if v105 is 1 the result is 1. Otherwise it is v141. v5 equals v105 | v141.
        state.v5 = state.v105 ^ state.v5;
        state.v82 = state.v141 & ~state.v105;
        state.v140 = state.v105 ^ state.v141;
        state.v118 = state.v141 & state.v105;
        state.v10 = state.v139 & ~state.v10;
        state.v10 = state.v84 ^ state.v10;
        state.v130 = state.v10 ^ state.v130;
        state.v10 = state.v94 & ~state.v130;
        state.v10 = state.v133 ^ state.v10;
        state.v130 = state.v94 & state.v130;
        state.v133 = state.v7 ^ state.v139;
        state.v133 = state.v133 & ~state.v88;
        state.v133 = state.v86 ^ state.v133;
        state.v130 = state.v133 ^ state.v130;
        state.v130 = state.v130 & ~state.v100;
        state.v130 = state.v10 ^ state.v130;
        // v79 is updated in place. The next lines build every needed combination of v79, v36 and
        // the updated v18.
        state.v79 = state.v130 ^ state.v79;
        state.v130 = state.v36 | state.v79;
        state.v107 = state.v130 ^ state.v107;
        state.v10 = state.v130 & ~state.v36;
        state.v10 = state.v18 | state.v10;
        state.v133 = state.v79 & state.v36;
        state.v86 = state.v18 | state.v133;
        state.v86 = state.v130 ^ state.v86;
        state.v84 = state.v18 | state.v133;
        state.v16 = state.v36 & ~state.v133;
        state.v142 = state.v16 ^ state.v18;
        state.v93 = state.v79 ^ state.v93;
        state.v143 = state.v79 ^ state.v36;
        state.v144 = state.v18 | state.v143;
        state.v144 = state.v133 ^ state.v144;
        state.v145 = state.v143 & ~state.v18;
        state.v145 = state.v130 ^ state.v145;
        state.v130 = state.v79 & ~state.v36;
        state.v84 = state.v130 ^ state.v84;
        state.v146 = state.v130 & ~state.v18;
        state.v146 = state.v36 ^ state.v146;
        // v147 captures v130 & ~v18 before the next line overwrites v130 with the same expression
        // and folds in v143. The copy must be taken first.
        state.v147 = state.v130 & ~state.v18;
        state.v130 = state.v130 & ~state.v18;
        state.v130 = state.v143 ^ state.v130;
        state.v148 = state.v126 ^ state.v148;
        state.v148 = state.v104 | state.v148;
        state.v148 = state.v116 ^ state.v148;
        state.v116 = state.v131 & ~state.v148;
        state.v116 = state.v129 ^ state.v116;
        // v149 is updated in place and serves as the mask in the following lines. It is mostly
        // combined by OR or by clearing with ~v149, before v47 gates the results.
        state.v149 = state.v116 ^ state.v149;
        state.v68 = state.v149 | state.v68;
        state.v68 = state.v35 ^ state.v68;
        state.v68 = state.v47 | state.v68;
        state.v69 = state.v149 | state.v69;
        state.v69 = state.v74 ^ state.v69;
        state.v70 = state.v149 | state.v70;
        state.v70 = state.v40 ^ state.v70;
        state.v70 = state.v70 & ~state.v47;
        state.v39 = state.v39 & ~state.v149;
        state.v39 = state.v67 ^ state.v39;
        state.v52 = state.v149 | state.v52;
        state.v52 = state.v71 ^ state.v52;
        state.v52 = state.v47 | state.v52;
        state.v52 = state.v39 ^ state.v52;
        state.v37 = state.v52 ^ state.v37;
        state.v52 = state.v37 | state.v18;
        state.v39 = state.v113 & ~state.v37;
        state.v72 = state.v149 | state.v72;
        state.v72 = state.v23 ^ state.v72;
        state.v68 = state.v72 ^ state.v68;
        // v19 is written once here. The five lines computing v21 & ~v19 store the same value into
        // separate fields, which later code overwrites independently.
        state.v19 = state.v68 ^ state.v19;
        state.v68 = state.v105 & ~state.v19;
        state.v68 = state.v138 & ~state.v68;
        state.v72 = state.v21 & ~state.v19;
        state.v23 = state.v21 & ~state.v19;
        state.v71 = state.v21 & state.v19;
        state.v67 = state.v21 & state.v19;
        state.v67 = state.v18 & ~state.v67;
        state.v40 = state.v21 & ~state.v19;
        state.v82 = state.v19 & state.v82;
        state.v140 = state.v140 & ~state.v19;
        state.v74 = state.v21 & ~state.v19;
        state.v74 = state.v74 & state.v18;
        state.v35 = state.v21 & ~state.v19;
        state.v63 = state.v63 & ~state.v149;
        state.v63 = state.v33 ^ state.v63;
        state.v63 = state.v47 | state.v63;
        state.v63 = state.v69 ^ state.v63;
        state.v121 = state.v63 ^ state.v121;
        state.v51 = state.v51 & ~state.v149;
        state.v51 = state.v58 ^ state.v51;
        state.v70 = state.v51 ^ state.v70;
        // v4 is written once here. The block below pairs it with v2, v22, v56, v78 and v134, and
        // masks the results with v9 and v13.
        state.v4 = state.v70 ^ state.v4;
        state.v70 = state.v4 & state.v22;
        state.v70 = state.v70 & ~state.v9;
        state.v51 = state.v22 ^ state.v4;
        state.v51 = state.v9 | state.v51;
        state.v58 = state.v4 & state.v2;
        state.v58 = state.v60 ^ state.v58;
        state.v60 = state.v58 & ~state.v9;
        state.v63 = state.v4 & state.v8;
        state.v63 = state.v9 | state.v63;
        state.v69 = state.v4 & ~state.v78;
        state.v69 = state.v56 ^ state.v69;
        state.v124 = state.v69 ^ state.v124;
        state.v124 = state.v124 & ~state.v13;
        state.v124 = state.v70 ^ state.v124;
        state.v70 = state.v4 & ~state.v2;
        state.v70 = state.v56 ^ state.v70;
        state.v63 = state.v70 ^ state.v63;
        state.v70 = state.v4 & state.v2;
        state.v70 = state.v2 ^ state.v70;
        state.v70 = state.v9 | state.v70;
        state.v31 = state.v4 & state.v31;
        state.v51 = state.v31 ^ state.v51;
        state.v51 = state.v51 | state.v13;
        state.v31 = state.v4 & state.v2;
        state.v31 = state.v22 ^ state.v31;
        state.v31 = state.v31 & ~state.v9;
        state.v31 = state.v58 ^ state.v31;
        state.v31 = state.v31 & ~state.v13;
        state.v31 = state.v63 ^ state.v31;
        state.v63 = state.v9 | state.v4;
        state.v63 = state.v13 & state.v63;
        state.v58 = state.v4 & ~state.v56;
        state.v58 = state.v2 ^ state.v58;
        state.v33 = state.v9 | state.v58;
        state.v116 = state.v4 & ~state.v2;
        state.v116 = state.v9 | state.v116;
        state.v116 = state.v58 ^ state.v116;
        // v78 still holds v134 | v2 from the v134 block at this point. This step reads that value
        // before replacing it.
        state.v78 = state.v4 & ~state.v78;
        state.v78 = state.v22 ^ state.v78;
        state.v58 = state.v4 & state.v22;
        state.v58 = state.v134 ^ state.v58;
        state.v58 = state.v9 | state.v58;
        state.v58 = state.v69 ^ state.v58;
        state.v120 = state.v58 ^ state.v120;
        state.v58 = state.v4 & ~state.v134;
        state.v58 = state.v56 ^ state.v58;
        state.v70 = state.v58 ^ state.v70;
        state.v63 = state.v70 ^ state.v63;
        state.v70 = state.v13 | state.v70;
        state.v70 = state.v116 ^ state.v70;
        state.v60 = state.v58 ^ state.v60;
        state.v60 = state.v60 | state.v13;
        state.v60 = state.v78 ^ state.v60;
        state.v78 = state.v4 & ~state.v22;
        state.v78 = state.v2 ^ state.v78;
        state.v78 = state.v78 & ~state.v9;
        state.v51 = state.v78 ^ state.v51;
        state.v8 = state.v4 & state.v8;
        state.v8 = state.v22 ^ state.v8;
        state.v33 = state.v8 ^ state.v33;
        state.v55 = state.v33 ^ state.v55;
        // Reads v148 from the v119 block and the v131 entry value, then hands the result to v150.
        state.v131 = state.v148 & ~state.v131;
        state.v131 = state.v129 ^ state.v131;
        // v150 is updated in place. The rest of the method keys on v150 together with v151, v112,
        // v62, v64 and v15.
        state.v150 = state.v131 ^ state.v150;
        state.v43 = state.v150 | state.v43;
        state.v43 = state.v97 ^ state.v43;
        state.v43 = state.v43 & state.v15;
        state.v59 = state.v59 & ~state.v150;
        state.v59 = state.v25 ^ state.v59;
        state.v75 = state.v150 | state.v75;
        state.v75 = state.v28 ^ state.v75;
        state.v28 = state.v151 & ~state.v150;
        // v151 & ~(v151 & ~v150) reduces to v151 & v150. For example, v151 = 1100 and v150 = 1010
        // give 1000.
        state.v25 = state.v151 & ~state.v28;
        state.v97 = state.v64 | state.v25;
        state.v131 = state.v112 | state.v25;
        state.v25 = state.v112 | state.v25;
        state.v25 = state.v62 & state.v25;
        state.v129 = state.v28 & ~state.v112;
        // Per lane: if v112 is 1 the temporary is 0 and the result is v28. Otherwise it cancels to
        // 0. v129 equals v28 & v112.
        state.v129 = state.v28 ^ state.v129;
        state.v129 = state.v62 & state.v129;
        state.v45 = state.v45 & ~state.v150;
        state.v45 = state.v11 ^ state.v45;
        state.v43 = state.v45 ^ state.v43;
        // v26 is written once here. Later reads, such as the v92 and v36 combinations, see this
        // updated value.
        state.v26 = state.v43 ^ state.v26;
        state.v43 = state.v26 | state.v92;
        state.v43 = state.v92 ^ state.v43;
        state.v45 = state.v43 & state.v36;
        state.v43 = state.v43 & state.v36;
        state.v11 = state.v36 & ~state.v26;
        state.v11 = state.v91 & ~state.v11;
        state.v148 = state.v26 | state.v92;
        state.v33 = state.v148 & ~state.v36;
        state.v148 = state.v36 | state.v148;
        state.v8 = state.v150 ^ state.v112;
        state.v8 = state.v62 & state.v8;
        state.v22 = state.v150 & ~state.v112;
        state.v22 = state.v151 ^ state.v22;
        state.v22 = state.v62 & ~state.v22;
        state.v22 = state.v151 ^ state.v22;
        state.v22 = state.v64 | state.v22;
        state.v22 = state.v129 ^ state.v22;
        state.v22 = state.v22 & ~state.v77;
        state.v34 = state.v150 | state.v34;
        state.v34 = state.v27 ^ state.v34;
        state.v34 = state.v15 & ~state.v34;
        state.v34 = state.v59 ^ state.v34;
        // v152 is updated in place. It then gates the updates of v101, v7 and v47, each of which
        // is XOR-ed into its own field in place.
        state.v152 = state.v34 ^ state.v152;
        state.v51 = state.v51 & ~state.v152;
        state.v51 = state.v63 ^ state.v51;
        state.v101 = state.v51 ^ state.v101;
        state.v120 = state.v120 & ~state.v152;
        state.v120 = state.v55 ^ state.v120;
        state.v7 = state.v120 ^ state.v7;
        state.v120 = state.v9 & ~state.v152;
        state.v124 = state.v152 | state.v124;
        state.v124 = state.v31 ^ state.v124;
        state.v47 = state.v124 ^ state.v47;
        state.v60 = state.v152 | state.v60;
        state.v60 = state.v70 ^ state.v60;
        state.v60 = state.v60 ^ state.v15;
        state.v137 = state.v137 & ~state.v152;
        state.v44 = state.v150 | state.v44;
        state.v44 = state.v89 ^ state.v44;
        state.v44 = state.v44 & state.v15;
        state.v89 = state.v150 ^ state.v151;
        state.v153 = state.v89 ^ state.v153;
        state.v70 = state.v153 ^ state.v62;
        state.v153 = state.v62 | state.v153;
        state.v124 = state.v150 & ~state.v151;
        state.v31 = state.v124 ^ state.v112;
        state.v31 = state.v31 ^ state.v62;
        state.v154 = state.v124 ^ state.v154;
        state.v25 = state.v154 ^ state.v25;
        state.v25 = state.v25 & ~state.v64;
        state.v55 = state.v124 & ~state.v112;
        state.v51 = state.v124 & ~state.v112;
        state.v51 = state.v28 ^ state.v51;
        state.v131 = state.v124 ^ state.v131;
        state.v63 = state.v62 & ~state.v131;
        state.v63 = state.v51 ^ state.v63;
        state.v25 = state.v63 ^ state.v25;
        state.v131 = state.v62 & state.v131;
        state.v63 = state.v150 & ~state.v112;
        state.v63 = state.v28 ^ state.v63;
        state.v8 = state.v63 ^ state.v8;
        state.v8 = state.v8 & ~state.v64;
        state.v63 = state.v150 & ~state.v112;
        // These writes, and the v34 write below, are the last in the method. Their values remain
        // in the shared state after the call returns.
        state.v63 = state.v62 & ~state.v63;
        state.v51 = state.v112 | state.v150;
        state.v51 = state.v28 ^ state.v51;
        state.v34 = state.v51 | state.v62;
    }

}
