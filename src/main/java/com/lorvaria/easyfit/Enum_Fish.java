/*
 * Holds a fixed table of fish and seafood dishes, each with a display name, an image key, calories
 * per 100 grams, calorie counts for three portion sizes with their labels, and a protein/carbs/fat
 * split. The display names and portion labels are read from string resources through
 * MainActivity.mainn while the enum class initializes, so that reference must be set before any
 * constant is first touched. Callers read the stored values through the accessors. The *_grams
 * methods turn a portion's calories back into a weight by dividing by the per-100-gram calorie
 * value.
 */
package com.lorvaria.easyfit;

import com.lorvaria.swipeviews_tutorial1.R;

/**
 * The enum has no modifier, so it is package-private and visible only inside com.lorvaria.easyfit.
 * All constants are built together the first time the class is used; a null MainActivity.mainn at
 * that moment makes initialization fail with ExceptionInInitializerError, and later uses then
 * throw NoClassDefFoundError.
 */
enum Enum_Fish {
    /**
     * Arguments are positional: display name, image key, calories per 100 g, small/medium/large
     * portion calories, the three portion labels, then protein, carbs and fat. Here the small
     * slice is 10 kcal at 100 kcal per 100 g, so s_grams gives (int)(10*100/100.0 + 0.5) =
     * (int)10.5 = 10 grams.
     */
    SALMONSLICE(
            MainActivity.mainn.getResources().getString(R.string.SALMONSLICE),
            "salmonslice",
            100,
            10,
            15,
            20,
            MainActivity.mainn.getString(R.string.smallslice),
            MainActivity.mainn.getString(R.string.mediumslice),
            MainActivity.mainn.getString(R.string.largeslice),
            80,10,10),

    /**
     * At 240 kcal per 100 g, the large serving of 550 kcal converts to 550*100/240 = 229.17, plus
     * 0.5 is 229.67, truncated to 229 grams by l_grams.
     */
    FISH_STICKS(
            MainActivity.mainn.getResources().getString(R.string.FISH_STICKS),
            "fishsticks",
            240,
            300,
            420,
            550,
            MainActivity.mainn.getString(R.string.smallserving),
            MainActivity.mainn.getString(R.string.mediumserving),
            MainActivity.mainn.getString(R.string.largeserving),
            20,40,40),
    GRILLED_FISH(
            MainActivity.mainn.getResources().getString(R.string.GRILLED_FISH),
            "grilledfish",
            110,
            125,
            250,
            375,
            MainActivity.mainn.getString(R.string.onepiece),
            MainActivity.mainn.getString(R.string.twopieces),
            MainActivity.mainn.getString(R.string.threepieces),89,1,10
    ),
    CALIFORNA_ROLL(
            MainActivity.mainn.getResources().getString(R.string.CALIFORNA_ROLL),
            "californiaroll",
            125,
            42,
            84,
            126,
            MainActivity.mainn.getString(R.string.onepiece),
            MainActivity.mainn.getString(R.string.twopieces),
            MainActivity.mainn.getString(R.string.threepieces),
            9,63,28
    ),
    CALAMARI_FRIED(
            MainActivity.mainn.getResources().getString(R.string.CALAMARI_FRIED),
            "friedcalamari",
            125,
            15,
            30,
            45,
            MainActivity.mainn.getString(R.string.onepiece),
            MainActivity.mainn.getString(R.string.twopieces),
            MainActivity.mainn.getString(R.string.threepieces),
            51,33,16
    ),
    /**
     * The one-piece portion works out to 275*100/130 = 211.54 grams; adding 0.5 gives 212.04,
     * which the int cast cuts to 212.
     */
    CRAB(
            MainActivity.mainn.getResources().getString(R.string.CRAB),
            "crab",
            130,
            275,
            550,
            825,
            MainActivity.mainn.getString(R.string.onepiece),
            MainActivity.mainn.getString(R.string.twopieces),
            MainActivity.mainn.getString(R.string.threepieces),
            83,0,17
    ),
    SHRIMP(
            MainActivity.mainn.getResources().getString(R.string.SHRIMP),
            "shrimp",
            145,
            10,
            20,
            30,
            MainActivity.mainn.getString(R.string.onepiece),
            MainActivity.mainn.getString(R.string.twopieces),
            MainActivity.mainn.getString(R.string.threepieces),
            81,4,15
    ),
    FISH_FILLET(
            MainActivity.mainn.getResources().getString(R.string.FISH_FILLET),
            "fishfillet",
            125,
            145,
            290,
            435,
            MainActivity.mainn.getString(R.string.onepiece),
            MainActivity.mainn.getString(R.string.twopieces),
            MainActivity.mainn.getString(R.string.threepieces),
            60,20,20
    ),
    HERRING(
            MainActivity.mainn.getResources().getString(R.string.HERRING),
            "herring",
            265,
            40,
            80,
            120,
            MainActivity.mainn.getString(R.string.onepiece),
            MainActivity.mainn.getString(R.string.twopieces),
            MainActivity.mainn.getString(R.string.threepieces),
            22,15,63
    ),
    LOBSTER(
            MainActivity.mainn.getResources().getString(R.string.LOBSTER),
            "lobster",
            100,
            115,
            290,
            450,
            MainActivity.mainn.getString(R.string.small),
            MainActivity.mainn.getString(R.string.medium),
            MainActivity.mainn.getString(R.string.large),
            89,6,5
    ),
    SALMON(
            MainActivity.mainn.getResources().getString(R.string.SALMON),
            "salmon",
            145,
            150,
            300,
            450,
            MainActivity.mainn.getString(R.string.onepiece),
            MainActivity.mainn.getString(R.string.twopieces),
            MainActivity.mainn.getString(R.string.threepieces),
            62,0,38
    ),
    /**
     * Shares the image key "salmon" with SALMON. Image keys are therefore not unique and cannot be
     * used to find a single constant again.
     */
    SALMON_SMOKED(
            MainActivity.mainn.getResources().getString(R.string.SALMON_SMOKED),
            "salmon",
            115,
            25,
            50,
            75,
            MainActivity.mainn.getString(R.string.onepiece),
            MainActivity.mainn.getString(R.string.twopieces),
            MainActivity.mainn.getString(R.string.threepieces),
            65,0,35
    ),
    SARDINE(
            MainActivity.mainn.getResources().getString(R.string.SARDINE),
            "sardine",
            210,
            190,
            380,
            570,
            MainActivity.mainn.getString(R.string.onecan),
            MainActivity.mainn.getString(R.string.twocans),
            MainActivity.mainn.getString(R.string.threecans),
            49,0,51
    ),
    /**
     * With 200 kcal per 100 g, the three cans map to 150, 300 and 400 grams, since 300, 600 and
     * 800 are each multiplied by 100 and divided by 200.
     */
    TUNAFISH(
            MainActivity.mainn.getResources().getString(R.string.TUNAFISH),
            "tunainwater",
            200,
            300,
            600,
            800,
            MainActivity.mainn.getString(R.string.onecan),
            MainActivity.mainn.getString(R.string.twocans),
            MainActivity.mainn.getString(R.string.threecans),
            60,0,40
    ),
    TUNAFISH_WATER(
            MainActivity.mainn.getResources().getString(R.string.TUNAFISH_WATER),
            "tunainwater",
            105,
            200,
            400,
            600,
            MainActivity.mainn.getString(R.string.onecan),
            MainActivity.mainn.getString(R.string.twocans),
            MainActivity.mainn.getString(R.string.threecans),
            90,0,10
    ),
    CRAYFISH(
            MainActivity.mainn.getResources().getString(R.string.CRAYFISH),
            "crayfish",
            75,
            90,
            180,
            360,
            MainActivity.mainn.getString(R.string.onepiece),
            MainActivity.mainn.getString(R.string.twopieces),
            MainActivity.mainn.getString(R.string.threepieces),
            89,0,11
    ),
    OCTOPUS(
            MainActivity.mainn.getResources().getString(R.string.OCTOPUS),
            "octopus",
            80,
            120,
            160,
            240,
            MainActivity.mainn.getString(R.string.smallpiece),
            MainActivity.mainn.getString(R.string.mediumpiece),
            MainActivity.mainn.getString(R.string.largepiece),
            78,11,11
    ),
    NIGIRI(
            MainActivity.mainn.getResources().getString(R.string.NIGIRI),
            "nigiri",
            150,
            23,
            46,
            69,
            MainActivity.mainn.getString(R.string.onepiece),
            MainActivity.mainn.getString(R.string.twopieces),
            MainActivity.mainn.getString(R.string.threepieces),
            10,85,5
    ),
    KAPPA_MAKI(
            MainActivity.mainn.getResources().getString(R.string.KAPPA_MAKI),
            "kappamaki",
            150,
            22,
            44,
            66,
            MainActivity.mainn.getString(R.string.onepiece),
            MainActivity.mainn.getString(R.string.twopieces),
            MainActivity.mainn.getString(R.string.threepieces),
            7,91,2
    ),
    AVOCADO_MAKI(
            MainActivity.mainn.getResources().getString(R.string.AVOCADO_MAKI),
            "kappaavocado",
            185,
            23,
            46,
            69,
            MainActivity.mainn.getString(R.string.onepiece),
            MainActivity.mainn.getString(R.string.twopieces),
            MainActivity.mainn.getString(R.string.threepieces),
            7,76,17
    ),
    TUNA_MAKI(
            MainActivity.mainn.getResources().getString(R.string.TUNA_MAKI),
            "tunamaki",
            175,
            30,
            60,
            90,
            MainActivity.mainn.getString(R.string.onepiece),
            MainActivity.mainn.getString(R.string.twopieces),
            MainActivity.mainn.getString(R.string.threepieces),
            19,79,2
    ),
    SALMON_MAKI(
            MainActivity.mainn.getResources().getString(R.string.SALMON_MAKI),
            "salmonmaki",
            180,
            30,
            60,
            90,
            MainActivity.mainn.getString(R.string.onepiece),
            MainActivity.mainn.getString(R.string.twopieces),
            MainActivity.mainn.getString(R.string.threepieces),
            17,75,8
    ),
    EGG_MAKI(
            MainActivity.mainn.getResources().getString(R.string.EGG_MAKI),
            "salmonmaki",
            170,
            25,
            55,
            85,
            MainActivity.mainn.getString(R.string.onepiece),
            MainActivity.mainn.getString(R.string.twopieces),
            MainActivity.mainn.getString(R.string.threepieces),
            20,65,15
    ),
    CODFISH(
            MainActivity.mainn.getResources().getString(R.string.CODFISH),
            "codfish",
            75,
            300,
            450,
            600,
            MainActivity.mainn.getString(R.string.smallserving),
            MainActivity.mainn.getString(R.string.mediumserving),
            MainActivity.mainn.getString(R.string.largeserving),
            70,5,25
    ),
    POLLOCK(
            MainActivity.mainn.getResources().getString(R.string.POLLOCK),
            "pollock",
            100,
            400,
            600,
            800,
                MainActivity.mainn.getString(R.string.smallserving),
                MainActivity.mainn.getString(R.string.mediumserving),
                MainActivity.mainn.getString(R.string.largeserving),
            85,5,10
    ),
    TROUT(
            MainActivity.mainn.getResources().getString(R.string.TROUT),
            "trout",
            140,
            110,
            220,
            330,
            MainActivity.mainn.getString(R.string.onepiece),
            MainActivity.mainn.getString(R.string.twopieces),
            MainActivity.mainn.getString(R.string.threepieces),
            65,0,35
    ),
    /**
     * The tiers here are labelled half piece, one piece and two pieces. The small/medium/large
     * slots only fix the order of the three portions, not what each one means; in every constant
     * the calories rise from small to large.
     */
    HALIBUT(
            MainActivity.mainn.getResources().getString(R.string.HALIBUT),
            "hailbut",
            110,
            220,
            440,
            660,
            MainActivity.mainn.getString(R.string.halfpiece),
            MainActivity.mainn.getString(R.string.onepiece),
            MainActivity.mainn.getString(R.string.twopieces),
            80,0,20
    ),
    CRAP_FLOUNDER_HADDOCK(
            MainActivity.mainn.getResources().getString(R.string.CRAP_FLOUNDER_HADDOCK),
            "crap",
            135,
            170,
            340,
            520,
            MainActivity.mainn.getString(R.string.onepiece),
            MainActivity.mainn.getString(R.string.twopieces),
            MainActivity.mainn.getString(R.string.threepieces),
            70,0,30
    ),
    MAHI_MAHI(
            MainActivity.mainn.getResources().getString(R.string.MAHI_MAHI),
            "mahimahi",
            85,
            100,
            200,
            300,
            MainActivity.mainn.getString(R.string.onepiece),
            MainActivity.mainn.getString(R.string.twopieces),
            MainActivity.mainn.getString(R.string.threepieces),
            90,0,10
    ),
    EEL(
            MainActivity.mainn.getResources().getString(R.string.EEL),
            "eel",
            280,
            190,
            380,
            720,
            MainActivity.mainn.getString(R.string.halfcup),
            MainActivity.mainn.getString(R.string.onecup),
            MainActivity.mainn.getString(R.string.twocups),
            30,10,60
    ),
    CATFISH(
            MainActivity.mainn.getResources().getString(R.string.CATFISH),
            "catfish",
            240,
            360,
            790,
            1180,
            MainActivity.mainn.getString(R.string.small),
            MainActivity.mainn.getString(R.string.medium),
            MainActivity.mainn.getString(R.string.large),
            30,15,55
    ),
    /**
     * Very small portions lose more to rounding. The small portion of 8 kcal at 75 kcal per 100 g
     * is 10.67 grams, which s_grams reports as 11.
     */
    CLAMS(
            MainActivity.mainn.getResources().getString(R.string.CLAMS),
            "clams",
            75,
            8,
            12,
            16,
            MainActivity.mainn.getString(R.string.small),
            MainActivity.mainn.getString(R.string.medium),
            MainActivity.mainn.getString(R.string.large),
            75,15,10
    ),
    CALAMRI_BOILED(
            MainActivity.mainn.getResources().getString(R.string.CALAMRI_BOILED),
            "friedcalamari",
            90,
            65,
            130,
            260,
            MainActivity.mainn.getString(R.string.halfcup),
            MainActivity.mainn.getString(R.string.onecup),
            MainActivity.mainn.getString(R.string.twocups),
            70,15,15
    ),
    /**
     * The small portion is 8*100/210 = 3.81 grams, reported as 4 after adding 0.5 and truncating.
     */
    ANCHOVY(
            MainActivity.mainn.getResources().getString(R.string.ANCHOVY),
            "anchovy",
            210,
            8,
            16,
            24,
            MainActivity.mainn.getString(R.string.onepiece),
            MainActivity.mainn.getString(R.string.twopieces),
            MainActivity.mainn.getString(R.string.threepieces),
            60,0,40
    ),
    TILAPIA(
            MainActivity.mainn.getResources().getString(R.string.TILAPIA),
            "tilapia",
            100,
            250,
            500,
            750,
            MainActivity.mainn.getString(R.string.onepiece),
            MainActivity.mainn.getString(R.string.twopieces),
            MainActivity.mainn.getString(R.string.threepieces),
            85,0,15
    ),
    SCALLOPS(
            MainActivity.mainn.getResources().getString(R.string.SCALLOPS),
            "scallops",
            220,
            150,
            300,
            600,
            MainActivity.mainn.getString(R.string.halfcup),
            MainActivity.mainn.getString(R.string.onecup),
            MainActivity.mainn.getString(R.string.twocups),
            35,20,45
    ),
    SQUID(
            MainActivity.mainn.getResources().getString(R.string.SQUID),
            "squid",
            90,
            300,
            400,
            500,
            MainActivity.mainn.getString(R.string.small),
            MainActivity.mainn.getString(R.string.medium),
            MainActivity.mainn.getString(R.string.large),
            70,15,15
    ),
    FISH_SALAD(
            MainActivity.mainn.getResources().getString(R.string.FISH_SALAD),
            "fish_salad",
            230,
            75,
            150,
            250,
            MainActivity.mainn.getString(R.string.smallserving),
            MainActivity.mainn.getString(R.string.mediumserving),
            MainActivity.mainn.getString(R.string.largeserving),
            10,10,80
    ),
    FISH_ROLL(
            MainActivity.mainn.getResources().getString(R.string.FISH_ROLL),
            "fish_roll",
            290,
            350,
            450,
            550,
            MainActivity.mainn.getString(R.string.smallpiece),
            MainActivity.mainn.getString(R.string.mediumpiece),
            MainActivity.mainn.getString(R.string.largepiece),20,40,40
    ),

    ONIGIRI(
            MainActivity.mainn.getResources().getString(R.string.ONIGIRI),
            "onigiri",
            355,
            140,
            160,
            180,
            MainActivity.mainn.getString(R.string.smallpiece),
            MainActivity.mainn.getString(R.string.mediumpiece),
            MainActivity.mainn.getString(R.string.largepiece),
            25,70,5
    );


    /**
     * Localized display name, resolved once when the constant is built. Because the field is
     * final, a later change of app language does not change it.
     */
    private final String full_Name;
    /**
     * Key passed through unchanged by imageName(). Several constants share the same key.
     */
    private final String imageName;
    /**
     * Calories per 100 grams, used as the divisor in every *_grams method. Every constant sets it
     * above zero; a zero would make the double division give Infinity, which the int cast turns
     * into Integer.MAX_VALUE.
     */
    private final int calories;
    /**
     * Calories in the small portion, given directly rather than derived from grams.
     */
    private final int s_cal;
    private final int m_cal;
    private final int l_cal;
    /**
     * Localized label for the small portion, read from a string resource while the class
     * initializes, like the other two labels.
     */
    private final String s_name;
    private final String m_name;
    private final String l_name;
    /**
     * In every constant, protein, carbs and fat add up to 100, so the three read as a split out of
     * 100 rather than as amounts per portion.
     */
    private final int protein;
    private final int carbs;
    private final int fat;

    /**
     * Copies each argument into its final field with no checks. Argument order matters because
     * neighbouring ints share a type: swapping s, m and l, or protein, carbs and fat, would still
     * compile but store the wrong numbers.
     */
    Enum_Fish(String fullName, String imageName, int calories, int s, int m, int l, String sname, String mname, String lname, int protein, int carbs, int fat) {
        this.full_Name = fullName;
        this.imageName = imageName;
        this.calories = calories;
        this.s_cal = s;
        this.m_cal = m;
        this.l_cal = l;
        this.s_name = sname;
        this.m_name = mname;
        this.l_name = lname;
        this.protein=protein;
        this.carbs=carbs;
        this.fat=fat;
    }

    /**
     * Returns the per-100-gram calorie value, the base that the gram conversions divide by.
     */
    public int calories() {
        return calories;
    }

    /**
     * Returns the stored small-portion calories as given; unlike s_grams, no conversion is done.
     */
    public int s_calories() {
        return s_cal;
    }

    public int m_calories() {
        return m_cal;
    }

    public int l_calories() {
        return l_cal;
    }
    /**
     * Small-portion weight in grams, computed as s_cal*100/calories. The literal 100. makes the
     * division floating point, so no precision is lost to integer division. Adding 0.5 before the
     * int cast rounds half up, which works because all the values are non-negative.
     */
    public int s_grams() {
        double tmp = (s_cal*100./calories)+0.5;
        return (int)tmp;
    }

    /**
     * Same rounding as s_grams, applied to the medium portion. For example, FISH_STICKS gives
     * 420*100/240 = 175.0, plus 0.5 is 175.5, which becomes 175.
     */
    public int m_grams() {
        double tmp = (m_cal*100./calories)+0.5;
        return (int)tmp;
    }

    /**
     * Same rounding, applied to the large portion. For example, CATFISH gives 1180*100/240 =
     * 491.67, plus 0.5 is 492.17, which becomes 492.
     */
    public int l_grams() {
        double tmp = (l_cal*100./calories)+0.5;
        return (int)tmp;
    }

    /**
     * Returns the label for the small tier. It pairs with s_calories and s_grams, and a caller
     * showing the small portion should use all three.
     */
    public String sName() {
        return s_name;
    }

    public String mName() {
        return m_name;
    }

    public String lName() {
        return l_name;
    }

    /**
     * Returns the localized display name as captured when the enum initialized.
     */
    public String fullName() {
        return full_Name;
    }

    /**
     * Returns the image key string unchanged. Because keys repeat, it identifies a picture, not a
     * constant.
     */
    public String imageName() {
        return imageName;
    }

    /**
     * Returns the protein share out of the constant's 100-point split, not grams of protein.
     */
    public int getProtein() {
        return protein;
    }

    public int getCarbs() {
        return carbs;
    }

    /**
     * Returns the fat share. Together with getProtein and getCarbs it makes up a total of 100 for
     * every constant.
     */
    public int getFat() {
        return fat;
    }
}
