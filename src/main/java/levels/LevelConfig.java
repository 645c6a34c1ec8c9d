/*
 * Holds a fixed table of 30 levels, each with an outer size, an inner size and a TermGroup. The
 * constructor folds the group into totalWeight once, as the sum over its terms of (base + value) *
 * multiplier. LEVELS lists levels in order, so index i holds level number i + 1. Levels 1 to 24
 * have square sizes, while levels 25 to 30 have different widths and heights.
 */
package levels;

public final class LevelConfig {

    public static final class Term {

        /**
         * Factor applied to (base + value) for this term.
         */
        public final int multiplier;
        /** Number added on top of the group's `base`. */
        public final int value;

        public Term(int multiplier, int value) {
            this.multiplier = multiplier;
            this.value = value;
        }
    }

    public static final class TermGroup {

        /** Added to the value of every term. */
        public final int base;
        /**
         * Holds one term or two, depending on which constructor built the group.
         */
        public final Term[] terms;

        /** Single-term builder: (base + x) * m. */
        public TermGroup(int base, Term only) {
            this.base = base;
            this.terms = new Term[] {only};
        }

        /** Two-term builder: (base + x) * m1 + (base + y) * m2. */
        public TermGroup(Term first, Term second) {
            // The two-term form has no base parameter; both terms share the fixed base 62.
            this.base = 62;
            this.terms = new Term[] {first, second};
        }
    }

    public final int number;

    public final int outerWidth;

    public final int outerHeight;

    public final int innerWidth;

    public final int innerHeight;

    public final TermGroup group;

    /**
     * Derived once in the constructor and never recomputed, since every field is final.
     */
    public final int totalWeight;

    /**
     * group and each of its terms must be non-null, because the loop below dereferences them.
     */
    public LevelConfig(
        int number,
        int outerWidth, int outerHeight,
        int innerWidth, int innerHeight,
        TermGroup group
    ) {
        this.number = number;
        this.outerWidth = outerWidth;
        this.outerHeight = outerHeight;
        this.innerWidth = innerWidth;
        this.innerHeight = innerHeight;
        this.group = group;

        // sum of (base + value) * multiplier over all terms
        int sum = 0;
        final int base = group.base;
        for (Term t : group.terms) {
            // Example, level 24: (62 + 156) * 8 + (62 + 155) * 2 = 1744 + 434 = 2178; level 1
            // gives (5 + 3) * 1 = 8.
            sum += (base + t.value) * t.multiplier;
        }
        this.totalWeight = sum;
    }

    @Override
    public String toString() {
        // Returns the level number alone, so level 3 prints as "3".
        return Integer.toString(number);
    }

    /**
     * Every inner width and height is smaller than the matching outer one, e.g. level 10 is 32 by
     * 32 outer and 14 by 14 inner.
     */
    public static final LevelConfig[] LEVELS = {
        /*1*/new LevelConfig(1, 10, 10, 8, 8, new TermGroup(5, new Term(1, 3))),
        /*2*/new LevelConfig(2, 12, 12, 10, 10, new TermGroup(7, new Term(1, 5))),
        /*3*/new LevelConfig(3, 14, 14, 12, 12, new TermGroup(10, new Term(1, 8))),
        /*4*/new LevelConfig(4, 16, 16, 14, 14, new TermGroup(12, new Term(1, 12))),
        /*5*/new LevelConfig(5, 18, 18, 16, 16, new TermGroup(14, new Term(1, 18))),
        /*6*/new LevelConfig(6, 20, 20, 18, 18, new TermGroup(18, new Term(1, 22))),
        /*7*/new LevelConfig(7, 22, 22, 20, 20, new TermGroup(20, new Term(1, 30))),
        /*8*/new LevelConfig(8, 24, 24, 22, 22, new TermGroup(24, new Term(1, 36))),
        /*9*/new LevelConfig(9, 26, 26, 24, 24, new TermGroup(28, new Term(1, 44))),
        /*10*/new LevelConfig(10, 32, 32, 14, 14, new TermGroup(36, new Term(1, 62))),
        /*11*/new LevelConfig(11, 36, 36, 16, 16, new TermGroup(42, new Term(1, 86))),
        /*12*/new LevelConfig(12, 40, 40, 18, 18, new TermGroup(48, new Term(1, 114))),
        /*13*/new LevelConfig(13, 44, 44, 20, 20, new TermGroup(56, new Term(1, 144))),
        /*14*/new LevelConfig(14, 48, 48, 22, 22, new TermGroup(68, new Term(1, 174))),
        /*15*/new LevelConfig(15, 52, 52, 24, 24, new TermGroup(42, new Term(2, 102))),
        /*16*/new LevelConfig(16, 64, 64, 14, 14, new TermGroup(56, new Term(2, 140))),
        /*17*/new LevelConfig(17, 72, 72, 16, 16, new TermGroup(36, new Term(4, 92))),
        /*18*/new LevelConfig(18, 80, 80, 18, 18, new TermGroup(48, new Term(4, 114))),
        /*19*/new LevelConfig(19, 88, 88, 20, 20, new TermGroup(56, new Term(4, 144))),
        /*20*/new LevelConfig(20, 96, 96, 22, 22, new TermGroup(68, new Term(4, 174))),
        /*21*/new LevelConfig(21, 104, 104, 24, 24, new TermGroup(56, new Term(6, 136))),
        /*22*/new LevelConfig(22, 120, 120, 18, 18, new TermGroup(68, new Term(6, 175))),
        /*23*/new LevelConfig(23, 132, 132, 20, 20, new TermGroup(62, new Term(8, 163))),
        /*24*/new LevelConfig(24, 144, 144, 22, 22, new TermGroup(new Term(8, 156), new Term(2, 155))),

        /* 25 */ new LevelConfig(25, 8, 18, 6, 16,
                                 new TermGroup(7, new Term(1, 5))),
        /* 26 */ new LevelConfig(26, 8, 32, 6, 14,
                            new TermGroup(11, new Term(1, 10))),
        /* 27 */ new LevelConfig(27, 12, 26, 10, 24,
                            new TermGroup(14, new Term(1, 16))),
        /* 28 */ new LevelConfig(28, 12, 36, 10, 16,
                                 new TermGroup(18, new Term(1, 22))),
        /* 29 */ new LevelConfig(29, 16, 36, 14, 16,
                            new TermGroup(24, new Term(1, 32))),
        /* 30 */ new LevelConfig(30, 16, 48, 14, 22,
                                 new TermGroup(28, new Term(1, 49))),
    };
}
