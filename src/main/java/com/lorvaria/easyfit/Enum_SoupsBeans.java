/*
 * Holds a fixed catalog of soups, beans, stews and similar dishes, one enum constant per dish.
 * Each constant carries a localized display name, an image key, a base calorie figure, and calorie
 * counts for three serving sizes with their own localized labels. It also holds three macro
 * numbers that add up to 100 in every constant. All strings are read through MainActivity.mainn
 * while the enum class initializes, so that field must already hold a live activity before any
 * code first touches this enum. The gram getters derive serving weights from the stored calorie
 * figures; every other getter just returns a field.
 */
package com.lorvaria.easyfit;

import com.lorvaria.swipeviews_tutorial1.R;

enum Enum_SoupsBeans {
    /**
     * Each constant's columns are, in order: display name, image key, base calories,
     * small/medium/large serving calories, small/medium/large serving labels, then protein, carbs
     * and fat. The order must match the constructor exactly, because most columns are plain ints
     * that the compiler cannot tell apart. Here the small serving works out to 180*100/90 + 0.5 =
     * 200.5, which s_grams() truncates to 200.
     */
    CHICKEN_CURRY_SOUP	(	MainActivity.mainn.getResources().getString(R.string.CHICKEN_CURRY_SOUP),	"chickencurry",			90,		180,		360,	540,	MainActivity.mainn.getString(R.string.onebowl),MainActivity.mainn.getString(R.string.twobowls),MainActivity.mainn.getString(R.string.threebowls) ,65,	10,		25	),
    /**
     * Serving figures need not divide evenly by the base calories. For example, s_grams() gives
     * 145*100/120 + 0.5 = 121.33, which truncates to 121 grams.
     */
    GOULASH_SOUP        (   MainActivity.mainn.getResources().getString(R.string.GOULASH_SOUP),         "goulashsoup",          120,    145,    290,    580,    MainActivity.mainn.getString(R.string.halfcup),MainActivity.mainn.getString(R.string.onecup),MainActivity.mainn.getString(R.string.twocups) , 35,   30,    35   ),
    CHILICONCARNE       (   MainActivity.mainn.getResources().getString(R.string.CHILICONCARNE),        "chiliconcarne",        140,    175,    350,    700,    MainActivity.mainn.getString(R.string.halfcup),MainActivity.mainn.getString(R.string.onecup),MainActivity.mainn.getString(R.string.twocups) , 25,   40,    35   ),
    CHILISINCARNE       (   MainActivity.mainn.getResources().getString(R.string.CHILISINCARNE),        "chilisincarne",        120,    150,    300,    600,    MainActivity.mainn.getString(R.string.halfcup),MainActivity.mainn.getString(R.string.onecup),MainActivity.mainn.getString(R.string.twocups) , 15,   50,    35   ),
    /**
     * Constants on the small/medium/large label set use the same three generic serving strings.
     * Only their calorie numbers differ from dish to dish.
     */
    BEANS_CANNED        (   MainActivity.mainn.getResources().getString(R.string.BEANS_CANNED),         "redkidneybeanscanned", 85,     170,    255,    340,    MainActivity.mainn.getString(R.string.smallserving),MainActivity.mainn.getString(R.string.mediumserving),MainActivity.mainn.getString(R.string.largeserving) , 40,   40,    20   ),
    BEANS_BLACK         (   MainActivity.mainn.getResources().getString(R.string.BEANS_ALLKINDS),        "beansallkinds",        90,     180,    260,    350,    MainActivity.mainn.getString(R.string.smallserving),MainActivity.mainn.getString(R.string.mediumserving),MainActivity.mainn.getString(R.string.largeserving) , 25,   70,    5    ),
    /**
     * The base figure can exceed a serving's calories, which gives servings under 100 grams. For
     * the half-cup serving, 315*100/375 + 0.5 = 84.5, which truncates to 84.
     */
    QUINOA              (   MainActivity.mainn.getResources().getString(R.string.QUINOA),               "quinoa",               375,    315,    630,    1260,   MainActivity.mainn.getString(R.string.halfcup),MainActivity.mainn.getString(R.string.onecup),MainActivity.mainn.getString(R.string.twocups) , 12,   75,    13   ),
    PEA_SOUP            (   MainActivity.mainn.getResources().getString(R.string.PEA_SOUP),             "peasoup",              70,     80,     160,    320,    MainActivity.mainn.getString(R.string.halfcup),MainActivity.mainn.getString(R.string.onecup),MainActivity.mainn.getString(R.string.twocups) , 20,   65,    15   ),
    GUACAMOLE           (   MainActivity.mainn.getResources().getString(R.string.GUACAMOLE),            "guacamole",            160,    180,    360,    720,    MainActivity.mainn.getString(R.string.halfcup),MainActivity.mainn.getString(R.string.onecup),MainActivity.mainn.getString(R.string.twocups) , 5,    20,     75   ),
    VEGGIE_SOUP         (   MainActivity.mainn.getResources().getString(R.string.VEGGIE_SOUP),          "veggiesoup",           60,     75,     150,    300,    MainActivity.mainn.getString(R.string.halfcup),MainActivity.mainn.getString(R.string.onecup),MainActivity.mainn.getString(R.string.twocups) , 10,   65,    25   ),
    TOMATO_SOUP         (   MainActivity.mainn.getResources().getString(R.string.TOMATO_SOUP),          "tomatosoup",           40,     50,     100,    200,    MainActivity.mainn.getString(R.string.halfcup),MainActivity.mainn.getString(R.string.onecup),MainActivity.mainn.getString(R.string.twocups) , 10,   65,    25   ),
    MISO_SOUP           (   MainActivity.mainn.getResources().getString(R.string.MISO_SOUP),            "misosoup",             35,     40,     80,     160,    MainActivity.mainn.getString(R.string.halfcup),MainActivity.mainn.getString(R.string.onecup),MainActivity.mainn.getString(R.string.twocups) , 30,   35,    35   ),
    CHICKEN_SOUP        (   MainActivity.mainn.getResources().getString(R.string.CHICKEN_SOUP),         "chickensoup",          30,     60,     90,     120,    MainActivity.mainn.getString(R.string.smallserving),MainActivity.mainn.getString(R.string.mediumserving),MainActivity.mainn.getString(R.string.largeserving) , 20,   50,    30   ),
    LENTIL_SOUP         (   MainActivity.mainn.getResources().getString(R.string.LENTIL_SOUP),          "lentilsoup",           75,     90,     180,    360,    MainActivity.mainn.getString(R.string.halfcup),MainActivity.mainn.getString(R.string.onecup),MainActivity.mainn.getString(R.string.twocups) , 20,   55,    25   ),
    LENTIL_COOKED       (   MainActivity.mainn.getResources().getString(R.string.LENTIL_COOKED),        "lentilcooked",         165,    160,    320,    640,    MainActivity.mainn.getString(R.string.halfcup),MainActivity.mainn.getString(R.string.onecup),MainActivity.mainn.getString(R.string.twocups) , 20,   55,    25   ),
    /**
     * Tablespoon-based entries have small serving calories, so their gram values are small and
     * rounding matters most. Here s_grams() gives 25*100/175 + 0.5 = 14.79, which truncates to 14.
     */
    HUMMUS              (   MainActivity.mainn.getResources().getString(R.string.HUMMUS),               "hummus",               175,    25,     50,     75,     MainActivity.mainn.getString(R.string.onetbsp),MainActivity.mainn.getString(R.string.twotbsp),MainActivity.mainn.getString(R.string.threetbsp), 20,   55,    25   ),
    BEANS_GREEN         (   MainActivity.mainn.getResources().getString(R.string.BEANS_GREEN),          "greenbeans",           30,     35,     70,     105,    MainActivity.mainn.getString(R.string.onecup),MainActivity.mainn.getString(R.string.twocups),MainActivity.mainn.getString(R.string.threecups) , 15,   82,    3    ),
    /**
     * A macro value of 0 is allowed; the three numbers still add up to 100 (25 + 75 + 0).
     */
    PEAS                (   MainActivity.mainn.getResources().getString(R.string.PEAS),                 "peas",                 80,     60,     120,    240,    MainActivity.mainn.getString(R.string.halfcup),MainActivity.mainn.getString(R.string.onecup),MainActivity.mainn.getString(R.string.twocups) , 25,   75,    0    ),
    OKRA                (   MainActivity.mainn.getResources().getString(R.string.OKRA),                 "okra",                 30,     40,     80,     160,    MainActivity.mainn.getString(R.string.halfcup),MainActivity.mainn.getString(R.string.onecup),MainActivity.mainn.getString(R.string.twocups) , 15,   80,    5    ),
    OKRA_FRIED          (   MainActivity.mainn.getResources().getString(R.string.OKRA_FRIED),           "okrafried",            190,    100,    200,    400,    MainActivity.mainn.getString(R.string.halfcup),MainActivity.mainn.getString(R.string.onecup),MainActivity.mainn.getString(R.string.twocups) , 5,    30,     65   ),
    CHICKPEA            (   MainActivity.mainn.getResources().getString(R.string.CHICKPEA),             "chickpeas",            165,    150,    300,    600,    MainActivity.mainn.getString(R.string.halfcup),MainActivity.mainn.getString(R.string.onecup),MainActivity.mainn.getString(R.string.twocups) , 20,   70,    10   ),
    CHIA_SEEDS          (   MainActivity.mainn.getResources().getString(R.string.CHIA_SEEDS),           "chiaseeds",            175,    25,     50,     75,     MainActivity.mainn.getString(R.string.onetbsp),MainActivity.mainn.getString(R.string.twotbsp),MainActivity.mainn.getString(R.string.threetbsp), 20,   40,    40   ),
    NOODLESOUP          (   MainActivity.mainn.getResources().getString(R.string.NOODLESOUP),           "noodlesoup",           40,     50,     100,    200,    MainActivity.mainn.getString(R.string.halfcup),MainActivity.mainn.getString(R.string.onecup),MainActivity.mainn.getString(R.string.twocups) , 20,   50,    30   ),
    CHICKENNOODLESOUP   (   MainActivity.mainn.getResources().getString(R.string.CHICKENNOODLESOUP),    "chickennoodlesoup",    80,     100,    200,    400,    MainActivity.mainn.getString(R.string.halfcup),MainActivity.mainn.getString(R.string.onecup),MainActivity.mainn.getString(R.string.twocups) , 30,   45,    25   ),
    LIMA_BEANS          (   MainActivity.mainn.getResources().getString(R.string.LIMA_BEANS),           "limabeans",            115,    130,    260,    520,    MainActivity.mainn.getString(R.string.halfcup),MainActivity.mainn.getString(R.string.onecup),MainActivity.mainn.getString(R.string.twocups) , 25,   70,    5    ),
    BAKED_BEANS         (   MainActivity.mainn.getResources().getString(R.string.BAKED_BEANS),          "bakedbeans",           150,    225,    450,    900,    MainActivity.mainn.getString(R.string.halfcup),MainActivity.mainn.getString(R.string.onecup),MainActivity.mainn.getString(R.string.twocups) , 20,   50,    30   ),
    TOMATO_BISQUE       (   MainActivity.mainn.getResources().getString(R.string.TOMATO_BISQUE),        "tomatobisque",         60,     150,    300,    450,    MainActivity.mainn.getString(R.string.onecup),MainActivity.mainn.getString(R.string.twocups),MainActivity.mainn.getString(R.string.threecups) , 15,   60,    25   ),
    FISH_BISQUE         (   MainActivity.mainn.getResources().getString(R.string.FISH_BISQUE),          "fishbisque",           115,    270,    540,    810,    MainActivity.mainn.getString(R.string.onecup),MainActivity.mainn.getString(R.string.twocups),MainActivity.mainn.getString(R.string.threecups) , 40,   15,    45   ),
    CHICKEN_TURKEY_CHILI(   MainActivity.mainn.getResources().getString(R.string.CHICKEN_TURKEY_CHILI), "chickenturkeychili",     90,     220,    440,    660,    MainActivity.mainn.getString(R.string.onecup),MainActivity.mainn.getString(R.string.twocups),MainActivity.mainn.getString(R.string.threecups) , 35,   35,    30   ),
    FISH_CHOWDER        (   MainActivity.mainn.getResources().getString(R.string.FISH_CHOWDER),         "fishchowder",          75,     180,    360,    540,    MainActivity.mainn.getString(R.string.onecup),MainActivity.mainn.getString(R.string.twocups),MainActivity.mainn.getString(R.string.threecups) , 50,   25,    25   ),
    POTATO_CHOWDER      (   MainActivity.mainn.getResources().getString(R.string.POTATO_CHOWDER),       "potatochowder",        90,     210,    420,    630,    MainActivity.mainn.getString(R.string.onecup),MainActivity.mainn.getString(R.string.twocups),MainActivity.mainn.getString(R.string.threecups) , 15,   35,    50   ),
    GUMBO               (   MainActivity.mainn.getResources().getString(R.string.GUMBO),                "gumbo",                80,     200,    400,    600,    MainActivity.mainn.getString(R.string.onecup),MainActivity.mainn.getString(R.string.twocups),MainActivity.mainn.getString(R.string.threecups) , 30,   35,    35   ),
    /**
     * The three serving calorie counts are independent columns, not multiples of one another. Here
     * they rise 400, 500, 600 rather than doubling, so each gram getter must use its own field.
     */
    MISO_NOODLE         (   MainActivity.mainn.getResources().getString(R.string.MISO_NOODLE),          "misonoodle",           320,    400,    500,    600,    MainActivity.mainn.getString(R.string.smallserving),MainActivity.mainn.getString(R.string.mediumserving),MainActivity.mainn.getString(R.string.largeserving) , 20,   45,    35   ),
    MEAT_STEW           (   MainActivity.mainn.getResources().getString(R.string.MEAT_STEW),            "meat_stew",            80,     200,    400,    600,    MainActivity.mainn.getString(R.string.onecup),MainActivity.mainn.getString(R.string.twocups),MainActivity.mainn.getString(R.string.threecups) , 35,   45,    20   ),
    BEET_SOUP           (   MainActivity.mainn.getResources().getString(R.string.BEET_SOUP),            "beetsoup",             30,     80,     160,    240,    MainActivity.mainn.getString(R.string.onecup),MainActivity.mainn.getString(R.string.twocups),MainActivity.mainn.getString(R.string.threecups) , 15,   40,    45   ),
    SOYBEANS            (   MainActivity.mainn.getResources().getString(R.string.SOYBEANS),             "soybeans",             80,     80,     160,    240,    MainActivity.mainn.getString(R.string.onecup),MainActivity.mainn.getString(R.string.twocups),MainActivity.mainn.getString(R.string.threecups) , 25,   30,    45   ),
    QUINOA_SALAD        (   MainActivity.mainn.getResources().getString(R.string.QUINOA_SALAD),        "quinoa_salad",         160,    80,     160,    240,    MainActivity.mainn.getString(R.string.smallserving),MainActivity.mainn.getString(R.string.mediumserving),MainActivity.mainn.getString(R.string.largeserving) , 10,   60,    30   ),
    BEANS_N_BACON       (   MainActivity.mainn.getResources().getString(R.string.BEANS_N_BACON),        "beans_n_bacon",        65,     100,    200,    300,    MainActivity.mainn.getString(R.string.smallserving),MainActivity.mainn.getString(R.string.mediumserving),MainActivity.mainn.getString(R.string.largeserving) , 15,   25,    60   ),
    RICE_CAN            (   MainActivity.mainn.getResources().getString(R.string.RICE_CAN),             "rice_can",             50,     100,    200,    300,    MainActivity.mainn.getString(R.string.smallserving),MainActivity.mainn.getString(R.string.mediumserving),MainActivity.mainn.getString(R.string.largeserving) , 15,   75,    10   ),
    LENTIL_MEAT_CAN     (   MainActivity.mainn.getResources().getString(R.string.LENTIL_MEAT_CAN),      "lentil_meat_can",      80,     150,    250,    400,    MainActivity.mainn.getString(R.string.smallserving),MainActivity.mainn.getString(R.string.mediumserving),MainActivity.mainn.getString(R.string.largeserving) , 25,   50,    25   ),
    BEANS_MEAT_CAN      (   MainActivity.mainn.getResources().getString(R.string.BEANS_MEAT_CAN),      "beans_meat_can",       50,     100,    200,    300,    MainActivity.mainn.getString(R.string.smallserving),MainActivity.mainn.getString(R.string.mediumserving),MainActivity.mainn.getString(R.string.largeserving) , 20,   45,    35   ),
    JAEGER_CAN          (   MainActivity.mainn.getResources().getString(R.string.JAEGER_CAN),           "jaeger_can",           50,     100,    200,    300,    MainActivity.mainn.getString(R.string.smallserving),MainActivity.mainn.getString(R.string.mediumserving),MainActivity.mainn.getString(R.string.largeserving) , 20,   60,    20   ),
    VEGGIE_MEAT_CAN     (   MainActivity.mainn.getResources().getString(R.string.VEGGIE_MEAT_CAN),      "veggie_meat_can",      40,     100,    200,    300,    MainActivity.mainn.getString(R.string.smallserving),MainActivity.mainn.getString(R.string.mediumserving),MainActivity.mainn.getString(R.string.largeserving) , 20,   60,    20   ),
    BROCCOLI_CREAM      (   MainActivity.mainn.getResources().getString(R.string.BROCCOLI_CREAM),       "broccoli_cream",       55,     100,    200,    300,    MainActivity.mainn.getString(R.string.smallserving),MainActivity.mainn.getString(R.string.mediumserving),MainActivity.mainn.getString(R.string.largeserving) , 10,   20,    70   ),
    ASPARAGUS_CREAM     (   MainActivity.mainn.getResources().getString(R.string.ASPARAGUS_CREAM),     "asparagus_cream",      35,     80,     140,    200,    MainActivity.mainn.getString(R.string.smallserving),MainActivity.mainn.getString(R.string.mediumserving),MainActivity.mainn.getString(R.string.largeserving) , 15,   55,    30   ),
    CHANTERELLE_CREAM   (   MainActivity.mainn.getResources().getString(R.string.CHANTERELLE_CREAM),    "chanterelle_cream",    45,     80,     140,    200,    MainActivity.mainn.getString(R.string.smallserving),MainActivity.mainn.getString(R.string.mediumserving),MainActivity.mainn.getString(R.string.largeserving) , 8,    50,    42   ),
    CORN_MUSTARD        (   MainActivity.mainn.getResources().getString(R.string.CORN_MUSTARD),         "corn_mustard",         40,     75,     130,    180,    MainActivity.mainn.getString(R.string.smallserving),MainActivity.mainn.getString(R.string.mediumserving),MainActivity.mainn.getString(R.string.largeserving) , 15,   70,    15   ),
    PEKING_SOUP         (   MainActivity.mainn.getResources().getString(R.string.PEKING_SOUP),          "peking_soup",          45,     100,    150,    200,    MainActivity.mainn.getString(R.string.smallserving),MainActivity.mainn.getString(R.string.mediumserving),MainActivity.mainn.getString(R.string.largeserving) , 30,   50,    20   ),
    /**
     * The medium and large servings differ by only 20 calories here (180 versus 200). They map to
     * 180*100/75 + 0.5 = 240.5 and 200*100/75 + 0.5 = 267.17, which truncate to 240 and 267 grams.
     */
    WAN_TAN_SOUP        (   MainActivity.mainn.getResources().getString(R.string.WAN_TAN_SOUP),        "wantan_soup",          75,     160,    180,    200,    MainActivity.mainn.getString(R.string.smallserving),MainActivity.mainn.getString(R.string.mediumserving),MainActivity.mainn.getString(R.string.largeserving) , 30,   30,    40   ),
    GRITS               (   MainActivity.mainn.getResources().getString(R.string.GRITS),                "grits",                45,     120,    160,    200,    MainActivity.mainn.getString(R.string.smallserving),MainActivity.mainn.getString(R.string.mediumserving),MainActivity.mainn.getString(R.string.largeserving) , 10,   85,    5    ),
    TUNA_QUICHE         (   MainActivity.mainn.getResources().getString(R.string.TUNA_QUICHE),          "tuna_quiche",          250,    280,    330,    400,    MainActivity.mainn.getString(R.string.smallserving),MainActivity.mainn.getString(R.string.mediumserving),MainActivity.mainn.getString(R.string.largeserving) , 70,   5,     25   ),
    CHICKEN_CABBAGE_SOUP(   MainActivity.mainn.getResources().getString(R.string.CHICKEN_CABBAGE_SOUP), "chicken_cabbage_soup",  25,     30,     40,     50,     MainActivity.mainn.getString(R.string.smallserving),MainActivity.mainn.getString(R.string.mediumserving),MainActivity.mainn.getString(R.string.largeserving) , 25,   70,    5    ),
    TACO_SOUP           (   MainActivity.mainn.getResources().getString(R.string.TACO_SOUP),            "taco_soup",            150,    190,    220,    240,    MainActivity.mainn.getString(R.string.smallserving),MainActivity.mainn.getString(R.string.mediumserving),MainActivity.mainn.getString(R.string.largeserving) , 25,   40,    35   ),
    /**
     * This entry has the smallest serving numbers in the table. s_grams() gives 2*100/25 + 0.5 =
     * 8.5, which truncates to 8, and l_grams() gives 6*100/25 + 0.5 = 24.5, which truncates to 24.
     */
    CAPERS              (   MainActivity.mainn.getResources().getString(R.string.CAPERS),               "capers",               25,     2,      4,      6,      MainActivity.mainn.getString(R.string.onetbsp),MainActivity.mainn.getString(R.string.twotbsp),MainActivity.mainn.getString(R.string.threetbsp), 20,   15,    65   ),
    PEPPER_SOUP         (   MainActivity.mainn.getResources().getString(R.string.PEPPER_SOUP),          "pepper_soup",          75,     150,    250,    350,    MainActivity.mainn.getString(R.string.smallserving),MainActivity.mainn.getString(R.string.mediumserving),MainActivity.mainn.getString(R.string.largeserving) , 30,   30,    40   ),
    /**
     * The semicolon ends the constant list; a new dish must be added before it, following the same
     * twelve-column order. Its base calories must be nonzero, because the gram getters divide by
     * that value.
     */
    TOM_KHA             (   MainActivity.mainn.getResources().getString(R.string.TOM_KHA),              "tom_kha",              40,     80,     120,    160,    MainActivity.mainn.getString(R.string.smallserving),MainActivity.mainn.getString(R.string.mediumserving),MainActivity.mainn.getString(R.string.largeserving) , 30,   40,    30   );

    /**
     * Localized display name, resolved once through MainActivity.mainn when the enum class
     * initializes. Later locale changes do not alter it.
     */
    private final String full_Name;
    /**
     * Lower-case key passed in as a literal and returned unchanged by imageName(); it is never
     * resolved through resources here.
     */
    private final String imageName;
    /**
     * Base calorie figure that every gram getter divides by. The comment above s_grams() describes
     * it as calories per 100 g.
     */
    private final int calories;
    /**
     * Calories of the small serving; s_grams() turns it into a weight.
     */
    private final int s_cal;
    private final int m_cal;
    private final int l_cal;
    /**
     * Localized small-serving label, resolved at class initialization like the display name.
     */
    private final String s_name;
    private final String m_name;
    private final String l_name;
    /**
     * Protein share; together with carbs and fat it sums to 100 in every constant listed above.
     */
    private final int protein;
    private final int carbs;
    private final int fat;

    /**
     * Invoked once per constant during class initialization, in declaration order. Any exception
     * thrown while the arguments are built fails the whole enum's initialization, not just one
     * constant.
     */
    Enum_SoupsBeans(String fullName, String imageName, int calories, int s, int m, int l, String sname, String mname, String lname, int protein, int carbs, int fat) {
        this.full_Name = fullName;
        this.imageName = imageName;
        this.calories = calories;
        // The serving fields are assigned without this. because the parameter names (s, m, l)
        // differ from the field names.
        s_cal = s;
        m_cal = m;
        l_cal = l;
        s_name = sname;
        m_name = mname;
        l_name = lname;
        this.protein = protein;
        this.carbs = carbs;
        this.fat = fat;
    }


    /**
     * Returns the base figure unchanged; unlike the gram getters, it does no scaling.
     */
    public int calories() {
        return calories;
    }

    /**
     * Returns the stored small-serving calories as written in the table, not computed from the
     * base figure.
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


    // serving weight in grams, derived from the serving's calories and the calories per 100 g, rounded
    public int s_grams() {
        // Multiplying in double before dividing keeps the fraction, and adding 0.5 before the
        // truncating int cast rounds halves upward. This works because every value in the table is
        // positive. With a zero base figure the division would give Infinity, and the cast would
        // turn that into Integer.MAX_VALUE.
        double tmp = (double)s_cal*100/(double)calories + 0.5;
        return (int)tmp;
    }
    /**
     * Same rounding as s_grams() applied to the medium serving. For GUACAMOLE, 360*100/160 + 0.5 =
     * 225.5, which truncates to 225.
     */
    public int m_grams() {
        double tmp = (double)m_cal*100/(double)calories + 0.5;
        return (int)tmp;
    }
    /**
     * Same rounding applied to the large serving. For CHICKEN_SOUP, 120*100/30 + 0.5 = 400.5,
     * which truncates to 400.
     */
    public int l_grams() {
        double tmp = (double)l_cal*100/(double)calories + 0.5;
        return (int)tmp;
    }

    /**
     * Returns the small-serving label already localized at initialization; the weight comes
     * separately from s_grams().
     */
    public String sName () {
        return s_name;
    }
    /**
     * Medium-serving label, such as the one-cup or two-tablespoon string, depending on which label
     * set the constant uses.
     */
    public String mName () {
        return m_name;
    }
    /**
     * Large-serving label, paired with l_calories() and l_grams() for the same serving.
     */
    public String lName () {
        return l_name;
    }
    /**
     * Returns the localized dish name stored at initialization, not the constant's Java name.
     */
    public String fullName () {return full_Name;}
    /**
     * Returns the raw key from the second column, such as "chickencurry" for CHICKEN_CURRY_SOUP.
     */
    public String imageName () {
        return imageName;
    }

    /**
     * Returns the stored protein number. Taken with getCarbs() and getFat(), the three add up to
     * 100 for every constant in this table.
     */
    public int getProtein() {return protein;}

    /**
     * Returns the stored carbs number, the middle of the three macro columns.
     */
    public int getCarbs() {return carbs;}

    /**
     * Returns the stored fat number, the last column. It is 0 only for PEAS.
     */
    public int getFat() {return fat;}
}
