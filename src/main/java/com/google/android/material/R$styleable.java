package com.google.android.material;

/**
 * Every field holds a constant int array filled once in the static initializer. Each array lists
 * its values in strictly ascending order. Inserting a value must keep that order, and it moves
 * every later entry to a new position.
 */
public final class R$styleable {
    /**
     * Declaring an array final fixes only the reference. Its elements stay writable, and every
     * reader shares the same array, so a write to any element is seen everywhere.
     */
    public static final int[] a;
    public static final int[] b;
    public static final int[] c;
    public static final int[] d;
    public static final int[] e;
    public static final int[] f;
    public static final int[] g;
    public static final int[] h;
    public static final int[] i;
    public static final int[] j;
    public static final int[] k;
    public static final int[] l;
    public static final int[] m;
    public static final int[] n;
    public static final int[] o;
    public static final int[] p;
    public static final int[] q;
    public static final int[] r;
    public static final int[] s;
    public static final int[] t;
    public static final int[] u;
    public static final int[] v;
    public static final int[] w;
    public static final int[] x;
    public static final int[] y;
    public static final int[] z;
    public static final int[] A;
    public static final int[] B;
    public static final int[] C;
    public static final int[] D;
    public static final int[] E;
    public static final int[] F;
    public static final int[] G;
    public static final int[] H;
    public static final int[] I;
    public static final int[] J;
    public static final int[] K;
    public static final int[] L;
    public static final int[] M;
    public static final int[] N;
    public static final int[] O;
    public static final int[] P;
    public static final int[] Q;
    public static final int[] R;
    public static final int[] S;
    public static final int[] T;
    public static final int[] U;

    static {
        // Each array is built in a local and then assigned to its field once. A static final field
        // left unassigned here would not compile, so removing an assignment also means removing
        // its field.
        int[] attrIdArray = {16842964, 16843919, 16844096, 2130903341, 2130903363, 2130903562, 2130903563, 2130903778};
        a = attrIdArray;
        int[] attrIdArray2 = {2130903560, 2130903561};
        b = attrIdArray2;
        int[] attrIdArray3 = {2130903101, 2130903111, 2130903113, 2130903442, 2130903616, 2130903655, 2130903921};
        c = attrIdArray3;
        // The last three values here are exactly the contents of r, in the same order. The two
        // arrays are independent, so a change to one must be repeated in the other if they are
        // meant to match.
        int[] attrIdArray4 = {2130903109, 2130903341, 2130903374, 2130903375, 2130903376, 2130903377, 2130903378, 2130903435, 2130903666, 2130903668, 2130903669};
        d = attrIdArray4;
        int[] attrIdArray5 = {16843840, 2130903109, 2130903120, 2130903121, 2130903122, 2130903123, 2130903124, 2130903126, 2130903127, 2130903128, 2130903421, 2130903735, 2130903738};
        e = attrIdArray5;
        int[] attrIdArray6 = {16843071, 16843072, 2130903160, 2130903161, 2130903162, 2130903164, 2130903165, 2130903166, 2130903257, 2130903258, 2130903260, 2130903261, 2130903263};
        f = attrIdArray6;
        int[] attrIdArray7 = {16842804, 16842901, 16842904, 16842923, 16843039, 16843087, 16843237, 2130903172, 2130903173, 2130903176, 2130903177, 2130903179, 2130903180, 2130903181, 2130903183, 2130903184, 2130903185, 2130903186, 2130903187, 2130903188, 2130903189, 2130903194, 2130903195, 2130903196, 2130903198, 2130903206, 2130903207, 2130903208, 2130903209, 2130903210, 2130903211, 2130903212, 2130903352, 2130903433, 2130903445, 2130903449, 2130903720, 2130903735, 2130903738, 2130903744, 2130903853, 2130903857};
        g = attrIdArray7;
        int[] attrIdArray8 = {2130903171, 2130903190, 2130903191, 2130903192, 2130903733, 2130903750, 2130903751};
        h = attrIdArray8;
        int[] attrIdArray9 = {2130903202, 2130903205};
        i = attrIdArray9;
        int[] attrIdArray10 = {2130903203, 2130903608, 2130903734};
        j = attrIdArray10;
        int[] attrIdArray11 = {2130903504, 2130903505};
        k = attrIdArray11;
        // 2130903341 appears here and also in a, d, n, u, G and M.
        int[] attrIdArray12 = {2130903216, 2130903341, 2130903372, 2130903433, 2130903744, 2130903748};
        l = attrIdArray12;
        int[] attrIdArray13 = {2130903118, 2130903119};
        m = attrIdArray13;
        int[] attrIdArray14 = {16842766, 2130903109, 2130903110, 2130903129, 2130903341, 2130903352, 2130903379, 2130903380, 2130903433, 2130903443, 2130903618, 2130903704, 2130903720, 2130903735, 2130903738, 2130903744, 2130903918};
        n = attrIdArray14;
        // o holds only the first value of m.
        int[] attrIdArray15 = {2130903118};
        o = attrIdArray15;
        int[] attrIdArray16 = {2130903482, 2130903566};
        p = attrIdArray16;
        int[] attrIdArray17 = {16843017, 16843264, 2130903418};
        q = attrIdArray17;
        int[] attrIdArray18 = {2130903666, 2130903668, 2130903669};
        r = attrIdArray18;
        int[] attrIdArray19 = {2130903102, 2130903103, 2130903104, 2130903105};
        s = attrIdArray19;
        int[] attrIdArray20 = {16843296};
        t = attrIdArray20;
        int[] attrIdArray21 = {16842964, 16843191, 16843192, 16843193, 16843194, 16843237, 2130903109, 2130903110, 2130903274, 2130903341, 2130903444, 2130903446, 2130903447, 2130903448, 2130903450, 2130903451, 2130903720, 2130903735, 2130903738, 2130903780, 2130903781};
        u = attrIdArray21;
        int[] attrIdArray22 = {2130903170, 2130903733, 2130903751};
        v = attrIdArray22;
        int[] attrIdArray23 = {16843277, 2130903300, 2130903301, 2130903302, 2130903303, 2130903653, 2130903710, 2130903941, 2130903942, 2130903943};
        w = attrIdArray23;
        int[] attrIdArray24 = {16843191, 16843192, 16843193, 16843194, 2130903466, 2130903475, 2130903476, 2130903483, 2130903484, 2130903488};
        x = attrIdArray24;
        int[] attrIdArray25 = {16843237, 2130903163, 2130903172, 2130903174, 2130903175, 2130903176, 2130903720, 2130903735, 2130903738, 2130903774, 2130903780, 2130903781};
        y = attrIdArray25;
        // z and A hold identical values but are separate arrays. z == A is false, and editing one
        // leaves the other unchanged.
        int[] attrIdArray26 = {2130903158, 2130903919};
        z = attrIdArray26;
        int[] attrIdArray27 = {2130903158, 2130903919};
        A = attrIdArray27;
        // B holds only the pair 2130903735, 2130903738. The same pair also appears in e, g, n, u,
        // y, G, L and S.
        int[] attrIdArray28 = {2130903735, 2130903738};
        B = attrIdArray28;
        int[] attrIdArray29 = {16843958, 16844159, 2130903565};
        C = attrIdArray29;
        // D differs from C only in its first value. Both end with 16844159, 2130903565.
        int[] attrIdArray30 = {16842804, 16844159, 2130903565};
        D = attrIdArray30;
        int[] attrIdArray31 = {2130903204, 2130903490};
        E = attrIdArray31;
        int[] attrIdArray32 = {2130903649};
        F = attrIdArray32;
        int[] attrIdArray33 = {16842964, 16842973, 16843039, 2130903341, 2130903426, 2130903465, 2130903467, 2130903469, 2130903470, 2130903471, 2130903472, 2130903475, 2130903476, 2130903477, 2130903478, 2130903479, 2130903480, 2130903481, 2130903485, 2130903488, 2130903623, 2130903735, 2130903738};
        G = attrIdArray33;
        int[] attrIdArray34 = {2130903608};
        H = attrIdArray34;
        int[] attrIdArray35 = {2130903462};
        I = attrIdArray35;
        int[] attrIdArray36 = {2130903125};
        J = attrIdArray36;
        int[] attrIdArray37 = {2130903269, 2130903270, 2130903271, 2130903272, 2130903273, 2130903275, 2130903276, 2130903277, 2130903278, 2130903279};
        K = attrIdArray37;
        int[] attrIdArray38 = {2130903257, 2130903258, 2130903259, 2130903260, 2130903261, 2130903262, 2130903263, 2130903735, 2130903738, 2130903780, 2130903781};
        L = attrIdArray38;
        int[] attrIdArray39 = {16843039, 2130903073, 2130903085, 2130903106, 2130903109, 2130903110, 2130903341, 2130903614};
        M = attrIdArray39;
        int[] attrIdArray40 = {2130903919};
        N = attrIdArray40;
        int[] attrIdArray41 = {16842754, 16842994, 16843087};
        O = attrIdArray41;
        // P runs from 2130903796 to 2130903822 with 2130903819 absent, giving 26 entries. Up to
        // index 22, an entry equals 2130903796 plus its index. From index 23 on, the entry is one
        // higher than that.
        int[] attrIdArray42 = {2130903796, 2130903797, 2130903798, 2130903799, 2130903800, 2130903801, 2130903802, 2130903803, 2130903804, 2130903805, 2130903806, 2130903807, 2130903808, 2130903809, 2130903810, 2130903811, 2130903812, 2130903813, 2130903814, 2130903815, 2130903816, 2130903817, 2130903818, 2130903820, 2130903821, 2130903822};
        P = attrIdArray42;
        int[] attrIdArray43 = {16842901, 16842902, 16842903, 16842904, 16842906, 16842907, 16843105, 16843106, 16843107, 16843108, 16843692, 16844165, 2130903408, 2130903416, 2130903828, 2130903856};
        Q = attrIdArray43;
        int[] attrIdArray44 = {2130903854};
        R = attrIdArray44;
        // S is the longest array, with 63 entries. Any edit shifts the position of every value
        // after it.
        int[] attrIdArray45 = {16842766, 16842906, 16843088, 2130903135, 2130903136, 2130903137, 2130903138, 2130903139, 2130903140, 2130903141, 2130903142, 2130903143, 2130903144, 2130903145, 2130903280, 2130903281, 2130903282, 2130903283, 2130903284, 2130903285, 2130903344, 2130903345, 2130903346, 2130903347, 2130903348, 2130903349, 2130903354, 2130903355, 2130903356, 2130903357, 2130903358, 2130903359, 2130903360, 2130903364, 2130903428, 2130903429, 2130903430, 2130903431, 2130903436, 2130903437, 2130903438, 2130903439, 2130903675, 2130903676, 2130903677, 2130903678, 2130903679, 2130903688, 2130903689, 2130903690, 2130903700, 2130903701, 2130903702, 2130903735, 2130903738, 2130903766, 2130903767, 2130903768, 2130903769, 2130903770, 2130903788, 2130903789, 2130903790};
        S = attrIdArray45;
        int[] attrIdArray46 = {16842804, 2130903350, 2130903351};
        T = attrIdArray46;
        int[] attrIdArray47 = {16842804, 16842965, 16842998, 16843071, 16843072, 16843087, 2130903109};
        U = attrIdArray47;
    }
}
