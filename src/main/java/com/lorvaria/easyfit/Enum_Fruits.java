/*
 * Holds a fixed catalogue of fruit foods. Each constant carries a localized display name, an image
 * name, an energy value per 100 g, the energy of a small, medium and large portion with a label
 * for each, and three macronutrient values. The display names and portion labels are read through
 * the static MainActivity.mainn when the enum class is first initialized, so that reference must
 * already be set by then, and the strings stay fixed for as long as the class is loaded. Callers
 * read everything through the accessors, and the three gram accessors turn portion energy into
 * portion weight by using the per-100 g energy.
 */
package com.lorvaria.easyfit;

import com.lorvaria.swipeviews_tutorial1.R;

/**
 * Package-private, so only code in com.lorvaria.easyfit can name it. Each constant passes twelve
 * arguments in the constructor's order: display name, image name, kcal per 100 g, small, medium
 * and large portion kcal, the three portion labels, and then protein, carbs and fat. All constants
 * are built together the first time the class is touched, and every resource lookup runs at that
 * moment; if MainActivity.mainn is still null then, the initializer throws and the enum cannot be
 * used.
 */
enum Enum_Fruits {
    /**
     * At 260 kcal per 100 g, the portions of 80, 165 and 330 kcal come out of s_grams, m_grams and
     * l_grams as 31, 63 and 127 g. For example, 165 * 100 / 260 = 63.46, plus 0.5 is 63.96, which
     * truncates to 63.
     */
    DRIED_FRUIT(MainActivity.mainn.getResources().getString(R.string.DRIED_FRUIT),                             "driedfruit",       260, 80,   165,  330,  MainActivity.mainn.getString(R.string.onehand),         MainActivity.mainn.getString(R.string.twohands),           MainActivity.mainn.getString(R.string.threehands),     0,  100, 0),
    /**
     * The small portion equals the per-100 g figure of 55, so s_grams gives exactly 100. The
     * medium portion gives 75 * 100 / 55 + 0.5 = 136.86, which becomes 136, and the large one
     * gives 200.
     */
    APPLE(MainActivity.mainn.getResources().getString(R.string.APPLE),                                         "apples",           55,  55,   75,    110, MainActivity.mainn.getString(R.string.small), MainActivity.mainn.getString(R.string.medium), MainActivity.mainn.getString(R.string.large),1,   96,  3),
    /**
     * The name joins two resource strings with a space. This entry shares the image name "apples"
     * with APPLE, so image names do not identify an entry uniquely. Its portions of 120, 220 and
     * 320 kcal at 240 per 100 g give 50, 91 and 133 g.
     */
    APPLE_DRIED(MainActivity.mainn.getResources().getString(R.string.APPLE) + " " + MainActivity.mainn.getResources().getString(R.string.DRIED),
                                                                               "apples",           240, 120,  220,  320, MainActivity.mainn.getString(R.string.smallserving), MainActivity.mainn.getString(R.string.mediumserving), MainActivity.mainn.getString(R.string.largeserving),1, 98,  1),
    APRICOT(MainActivity.mainn.getResources().getString(R.string.APRICOT),                                     "apricots",         55,  55,   75,    110, MainActivity.mainn.getString(R.string.small), MainActivity.mainn.getString(R.string.medium), MainActivity.mainn.getString(R.string.large),  10,  83,  7),
    APRICOT_DRIED(MainActivity.mainn.getResources().getString(R.string.APRICOT) + " "+ MainActivity.mainn.getResources().getString(R.string.DRIED),   "apricots",
                                                                                        240, 120,  220,  320, MainActivity.mainn.getString(R.string.smallserving), MainActivity.mainn.getString(R.string.mediumserving), MainActivity.mainn.getString(R.string.largeserving),  5, 93, 2),
    /**
     * The last three values, 4, 19 and 77, sum to 100. Every entry's protein, carbs and fat triple
     * sums to 100, but the constructor never checks this.
     */
    AVOCADO(MainActivity.mainn.getResources().getString(R.string.AVOCADO),                                     "avocado",          160, 45,    90,  135, MainActivity.mainn.getString(R.string.onepiece), MainActivity.mainn.getString(R.string.twopieces), MainActivity.mainn.getString(R.string.threepieces), 4, 19, 77),
    BANANA(MainActivity.mainn.getResources().getString(R.string.BANANA),                                       "bananas",          90,  90,  105,   120,  MainActivity.mainn.getString(R.string.small), MainActivity.mainn.getString(R.string.medium), MainActivity.mainn.getString(R.string.large),  5, 92, 3),
    /**
     * Portions are per piece: 4, 8 and 12 kcal at 65 per 100 g give 6, 12 and 18 g. Each portion
     * is rounded on its own, so three pieces come to 18 g here even though a single piece computes
     * as 6.15 g.
     */
    CHERRIES(MainActivity.mainn.getResources().getString(R.string.CHERRIES),                                   "cherries",         65,  4,     8,    12,  MainActivity.mainn.getString(R.string.onepiece), MainActivity.mainn.getString(R.string.twopieces), MainActivity.mainn.getString(R.string.threepieces), 6,  91, 3),
    COCONUT(MainActivity.mainn.getResources().getString(R.string.COCONUT),                                     "coconut1",         355, 160,  320,  480, MainActivity.mainn.getString(R.string.onepiece), MainActivity.mainn.getString(R.string.twopieces), MainActivity.mainn.getString(R.string.threepieces), 3, 18, 79),
    COCONUT_DRIED(MainActivity.mainn.getResources().getString(R.string.COCONUT) + " " + MainActivity.mainn.getResources().getString(R.string.DRIED),  "coconut1", 355, 150, 250,  350, MainActivity.mainn.getString(R.string.smallserving), MainActivity.mainn.getString(R.string.mediumserving), MainActivity.mainn.getString(R.string.largeserving), 3,   30, 67),
    FIGS(MainActivity.mainn.getResources().getString(R.string.FIGS),                                           "figs",             75,  30,   38,    48,  MainActivity.mainn.getString(R.string.small), MainActivity.mainn.getString(R.string.medium), MainActivity.mainn.getString(R.string.large), 4,   93, 3),
    FIGS_DRIED(MainActivity.mainn.getResources().getString(R.string.FIGS) + " " + MainActivity.mainn.getResources().getString(R.string.DRIED),        "figs",             250,125,  225,  325, MainActivity.mainn.getString(R.string.smallserving), MainActivity.mainn.getString(R.string.mediumserving), MainActivity.mainn.getString(R.string.largeserving), 4,   93, 3),
    FIGS_CANNED(MainActivity.mainn.getResources().getString(R.string.FIGS) + " " + MainActivity.mainn.getResources().getString(R.string.CANNED),       "figs",             70, 150,  250,  350, MainActivity.mainn.getString(R.string.smallserving), MainActivity.mainn.getString(R.string.mediumserving), MainActivity.mainn.getString(R.string.largeserving), 2,   97, 1),
    GRAPEFRUIT(MainActivity.mainn.getResources().getString(R.string.GRAPEFRUIT),                               "grapefruit",       32,  60,    100,  105,  MainActivity.mainn.getString(R.string.small), MainActivity.mainn.getString(R.string.medium), MainActivity.mainn.getString(R.string.large), 7, 90, 3),
    /**
     * The labels are one, five and ten pieces. At 70 kcal per 100 g, 4, 20 and 40 kcal give 6, 29
     * and 57 g. The five-piece weight is not five times the single piece because each value is
     * rounded separately.
     */
    GRAPES(MainActivity.mainn.getResources().getString(R.string.GRAPES),                                       "grapes1",          70,  4,     20,   40,  MainActivity.mainn.getString(R.string.onepiece), MainActivity.mainn.getString(R.string.fivepieces), MainActivity.mainn.getString(R.string.tenpieces), 4,   94, 2),
    KIWI(MainActivity.mainn.getResources().getString(R.string.KIWI),                                           "kiwi",             60, 50,    100,  150,  MainActivity.mainn.getString(R.string.onepiece), MainActivity.mainn.getString(R.string.twopieces), MainActivity.mainn.getString(R.string.threepieces), 7, 86, 7),
    MANGO(MainActivity.mainn.getResources().getString(R.string.MANGO),                                         "mango",            60,120,    240,  360,  MainActivity.mainn.getString(R.string.onepiece), MainActivity.mainn.getString(R.string.twopieces), MainActivity.mainn.getString(R.string.threepieces), 3,   94, 3),
    PEARS(MainActivity.mainn.getResources().getString(R.string.PEARS),                                         "pear",             60,100,    200,  300,  MainActivity.mainn.getString(R.string.onepiece), MainActivity.mainn.getString(R.string.twopieces), MainActivity.mainn.getString(R.string.threepieces), 2,   96, 2),
    /**
     * The large portion of 1300 kcal at 36 per 100 g gives 1300 * 100 / 36 + 0.5 = 3611.6, which
     * becomes 3611 g. The product is formed in double, so large values like this stay well inside
     * the int range.
     */
    HONEYDEW(MainActivity.mainn.getResources().getString(R.string.HONEYDEW),                                   "honeydew",         36, 360,   460, 1300,  MainActivity.mainn.getString(R.string.smallpiece), MainActivity.mainn.getString(R.string.mediumpiece), MainActivity.mainn.getString(R.string.largepiece), 6, 91, 3),
    WATERMELON(MainActivity.mainn.getResources().getString(R.string.WATERMELON),                               "watermelon",       40, 380,   480, 1400,  MainActivity.mainn.getString(R.string.smallpiece), MainActivity.mainn.getString(R.string.mediumpiece), MainActivity.mainn.getString(R.string.largepiece), 5, 91, 4),
    CANTALOUPE(MainActivity.mainn.getResources().getString(R.string.CANTALOUPE),                               "cantaloupe",       35,   15, 25,    40,  MainActivity.mainn.getString(R.string.smallslice), MainActivity.mainn.getString(R.string.mediumslice), MainActivity.mainn.getString(R.string.largeslice), 10, 85, 5),
    WINTERMELON_COOKED(MainActivity.mainn.getResources().getString(R.string.WINTERMELON) + " " + MainActivity.mainn.getResources().getString(R.string.COOKED),                      "wintermelone", 15,  50,   75, 100,  MainActivity.mainn.getString(R.string.smallserving), MainActivity.mainn.getString(R.string.mediumserving), MainActivity.mainn.getString(R.string.largeserving), 10, 80, 10),
    /**
     * This entry reuses the "honeydew" image name, so one image name can serve entries with
     * different names and values.
     */
    BITTERRMELON_COOKED(MainActivity.mainn.getResources().getString(R.string.BITTERMELON) + " " + MainActivity.mainn.getResources().getString(R.string.COOKED),                      "honeydew", 45,  100,   200, 300,  MainActivity.mainn.getString(R.string.smallserving), MainActivity.mainn.getString(R.string.mediumserving), MainActivity.mainn.getString(R.string.largeserving), 10, 35, 55),

    NECTARINE_COOKED(MainActivity.mainn.getResources().getString(R.string.NECTARINE) + " " + MainActivity.mainn.getResources().getString(R.string.COOKED),                      "nectarine", 90, 200,   350, 450,  MainActivity.mainn.getString(R.string.smallserving), MainActivity.mainn.getString(R.string.mediumserving), MainActivity.mainn.getString(R.string.largeserving),  5, 90, 5),
    /**
     * The labels run one piece, small serving and medium serving. The s, m and l slots only hold
     * three portions in ascending kcal order, and the label alone decides what the user sees for
     * each slot.
     */
    NECTARINE_DRIED(MainActivity.mainn.getResources().getString(R.string.NECTARINE) + " " + MainActivity.mainn.getResources().getString(R.string.DRIED),                         "nectarine", 250,  60,   125, 250,  MainActivity.mainn.getString(R.string.onepiece), MainActivity.mainn.getString(R.string.smallserving), MainActivity.mainn.getString(R.string.mediumserving), 7, 93, 0),
    PAPAYA_DRIED(MainActivity.mainn.getResources().getString(R.string.PAPAYA) + " " + MainActivity.mainn.getResources().getString(R.string.DRIED),                                  "papaya", 260,  60,   125, 250,    MainActivity.mainn.getString(R.string.onepiece), MainActivity.mainn.getString(R.string.smallserving), MainActivity.mainn.getString(R.string.mediumserving),  5, 90, 5),
    PAPAYA_CANNED(MainActivity.mainn.getResources().getString(R.string.PAPAYA) + " " + MainActivity.mainn.getResources().getString(R.string.CANNED),                                  "papaya", 75, 100,   200, 300,  MainActivity.mainn.getString(R.string.smallserving), MainActivity.mainn.getString(R.string.mediumserving), MainActivity.mainn.getString(R.string.largeserving),  2, 97, 1),

    PEACHES_CANNED(MainActivity.mainn.getResources().getString(R.string.PEACHES) + " " + MainActivity.mainn.getResources().getString(R.string.CANNED),                                "peach", 50,  75,    175, 275,  MainActivity.mainn.getString(R.string.smallserving), MainActivity.mainn.getString(R.string.mediumserving), MainActivity.mainn.getString(R.string.largeserving),  0, 100, 0),
    PEARS_CANNED(MainActivity.mainn.getResources().getString(R.string.PEARS) + " " + MainActivity.mainn.getResources().getString(R.string.CANNED),                                      "pear", 75,  100,    200, 300,  MainActivity.mainn.getString(R.string.smallserving), MainActivity.mainn.getString(R.string.mediumserving), MainActivity.mainn.getString(R.string.largeserving),  2, 97, 1),
    PINEAPPLE_CANNED(MainActivity.mainn.getResources().getString(R.string.PINEAPPLE) + " " + MainActivity.mainn.getResources().getString(R.string.CANNED),                            "pineapple", 30,   15,    25,  35,  MainActivity.mainn.getString(R.string.smallpiece), MainActivity.mainn.getString(R.string.mediumpiece), MainActivity.mainn.getString(R.string.largepiece), 5, 93, 2),
    PLUMS_CANNED(MainActivity.mainn.getResources().getString(R.string.PLUMS) + " " + MainActivity.mainn.getResources().getString(R.string.CANNED),                                      "plums", 30,   30,    45,  60,  MainActivity.mainn.getString(R.string.smallpiece), MainActivity.mainn.getString(R.string.mediumpiece), MainActivity.mainn.getString(R.string.largepiece), 3, 96, 1),
    /**
     * The labels are one piece, small serving and large serving. At 240 kcal per 100 g, 20, 100
     * and 200 kcal give 8, 42 and 83 g.
     */
    PRUNE_DRIED(MainActivity.mainn.getResources().getString(R.string.PRUNE) + " " + MainActivity.mainn.getResources().getString(R.string.DRIED),                                      "backpflaumen", 240, 20,  100, 200,  MainActivity.mainn.getString(R.string.onepiece), MainActivity.mainn.getString(R.string.smallserving), MainActivity.mainn.getString(R.string.largeserving), 3, 96, 1),
    RAISINS(MainActivity.mainn.getResources().getString(R.string.RAISINS),                                      "raisins", 300, 80,   160, 240,  MainActivity.mainn.getString(R.string.smallserving), MainActivity.mainn.getString(R.string.mediumserving), MainActivity.mainn.getString(R.string.largeserving),  4,95 ,1),

    /**
     * The two resource strings are joined with " +" rather than a single space, so a plus sign
     * sits directly in front of the second word of the display name.
     */
    RAISINS_CHOCOLATE(MainActivity.mainn.getResources().getString(R.string.RAISINS) + " +" + MainActivity.mainn.getResources().getString(R.string.CHOCOLATE),                      "raisinsandchocolate", 390, 120,   200, 280,  MainActivity.mainn.getString(R.string.smallserving), MainActivity.mainn.getString(R.string.mediumserving), MainActivity.mainn.getString(R.string.largeserving),  5, 65, 30),
    RASPBERRIES_FROZEN(MainActivity.mainn.getResources().getString(R.string.RASPBERRIES) + " " + MainActivity.mainn.getResources().getString(R.string.FROZEN),                "raspberry", 50,   125,   175, 225,  MainActivity.mainn.getString(R.string.smallserving), MainActivity.mainn.getString(R.string.mediumserving), MainActivity.mainn.getString(R.string.largeserving), 8, 82, 10),

    STRAWBERRY_FROZEN(MainActivity.mainn.getResources().getString(R.string.STRAWBERRIES) + " " + MainActivity.mainn.getResources().getString(R.string.FROZEN),                "strawberry", 35,  100,  150, 200,  MainActivity.mainn.getString(R.string.smallserving), MainActivity.mainn.getString(R.string.mediumserving), MainActivity.mainn.getString(R.string.largeserving), 5, 90, 5),
    STRAWBERRY_CANNED(MainActivity.mainn.getResources().getString(R.string.STRAWBERRIES) + " " + MainActivity.mainn.getResources().getString(R.string.CANNED),                "strawberry", 90, 200,  300, 400,  MainActivity.mainn.getString(R.string.smallserving), MainActivity.mainn.getString(R.string.mediumserving), MainActivity.mainn.getString(R.string.largeserving), 2, 97, 1),
    LITCHIS(MainActivity.mainn.getResources().getString(R.string.LITCHIS),                                     "litchis",       70, 75,   100, 150,  MainActivity.mainn.getString(R.string.smallserving), MainActivity.mainn.getString(R.string.mediumserving), MainActivity.mainn.getString(R.string.largeserving), 5, 90, 5),
    LITCHIS_DRIED(MainActivity.mainn.getResources().getString(R.string.LITCHIS) + " " + MainActivity.mainn.getResources().getString(R.string.DRIED),       "litchis",       270,150,   200, 250,  MainActivity.mainn.getString(R.string.smallserving), MainActivity.mainn.getString(R.string.mediumserving), MainActivity.mainn.getString(R.string.largeserving), 5, 90, 5),

    CLEMENTINE(MainActivity.mainn.getResources().getString(R.string.CLEMENTINE),                               "clementine",       47, 35,   70, 105,  MainActivity.mainn.getString(R.string.onepiece), MainActivity.mainn.getString(R.string.twopieces), MainActivity.mainn.getString(R.string.threepieces), 5, 92, 3),
    NECTARINE(MainActivity.mainn.getResources().getString(R.string.NECTARINE),                                 "nectarine",        48, 60,  120,180,   MainActivity.mainn.getString(R.string.onepiece), MainActivity.mainn.getString(R.string.twopieces), MainActivity.mainn.getString(R.string.threepieces), 8, 86, 6),
    ORANGES(MainActivity.mainn.getResources().getString(R.string.ORANGES),                                     "orange",           45, 60,  120,180,   MainActivity.mainn.getString(R.string.onepiece), MainActivity.mainn.getString(R.string.twopieces), MainActivity.mainn.getString(R.string.threepieces), 8, 90, 2),
    PAPAYA(MainActivity.mainn.getResources().getString(R.string.PAPAYA),                                       "papaya",           40, 60,  120,150,   MainActivity.mainn.getString(R.string.small), MainActivity.mainn.getString(R.string.medium), MainActivity.mainn.getString(R.string.large), 6, 91, 3),
    PEACHES(MainActivity.mainn.getResources().getString(R.string.PEACHES),                                     "peach",            40, 30,   40, 60,  MainActivity.mainn.getString(R.string.small), MainActivity.mainn.getString(R.string.medium), MainActivity.mainn.getString(R.string.large), 7, 88, 5 ),
    /**
     * The labels mix slices and a piece: one slice, three slices and one piece. At 50 kcal per 100
     * g, 40, 120 and 230 kcal give exactly 80, 240 and 460 g.
     */
    PINEAPPLE(MainActivity.mainn.getResources().getString(R.string.PINEAPPLE),                                 "pineapple",        50, 40,  120,230,   MainActivity.mainn.getString(R.string.oneslice), MainActivity.mainn.getString(R.string.threeslices), MainActivity.mainn.getString(R.string.onepiece), 3, 95, 2),
    STRAWBERRIES(MainActivity.mainn.getResources().getString(R.string.STRAWBERRIES),                           "strawberry",       35, 70,  130,180,   MainActivity.mainn.getString(R.string.smallserving), MainActivity.mainn.getString(R.string.mediumserving), MainActivity.mainn.getString(R.string.largeserving), 6, 86, 8),

    CRANBERRIE(MainActivity.mainn.getResources().getString(R.string.CRANBERRIE),                  "cranberries",     45, 90,   150, 200,  MainActivity.mainn.getString(R.string.smallserving), MainActivity.mainn.getString(R.string.mediumserving), MainActivity.mainn.getString(R.string.largeserving), 6, 86, 8),
    CRANBERRIE_DRIED(MainActivity.mainn.getResources().getString(R.string.CRANBERRIE) + " " + MainActivity.mainn.getResources().getString(R.string.DRIED),                            "cranberries", 300, 100,   200, 300,  MainActivity.mainn.getString(R.string.smallserving), MainActivity.mainn.getString(R.string.mediumserving), MainActivity.mainn.getString(R.string.largeserving), 0, 95, 5),
    BLACKBERRIES(MainActivity.mainn.getResources().getString(R.string.BLACKBERRIES),                           "blackberry",      35, 70,   130, 180,  MainActivity.mainn.getString(R.string.smallserving), MainActivity.mainn.getString(R.string.mediumserving), MainActivity.mainn.getString(R.string.largeserving), 10, 80, 10),
    BLACKBERRIES_FROZEN(MainActivity.mainn.getResources().getString(R.string.BLACKBERRIES) + " " + MainActivity.mainn.getResources().getString(R.string.FROZEN),                "blackberry", 65, 200,   300, 400,  MainActivity.mainn.getString(R.string.smallserving), MainActivity.mainn.getString(R.string.mediumserving), MainActivity.mainn.getString(R.string.largeserving), 7, 90, 3),
    BLUEBERRIES(MainActivity.mainn.getResources().getString(R.string.BLUEBERRIES),                             "blueberries",     60, 90,   150, 200,  MainActivity.mainn.getString(R.string.smallserving), MainActivity.mainn.getString(R.string.mediumserving), MainActivity.mainn.getString(R.string.largeserving), 3, 92, 5),

    RASPBERRIES(MainActivity.mainn.getResources().getString(R.string.RASPBERRIES),  "raspberry",  60, 90,    150,    200,   MainActivity.mainn.getString(R.string.smallserving),MainActivity.mainn.getString(R.string.mediumserving),MainActivity.mainn.getString(R.string.largeserving),7, 83, 10),
    /**
     * The portion labels count cups rather than pieces or servings. At 50 kcal per 100 g, 80, 160
     * and 240 kcal give 160, 320 and 480 g.
     */
    PLUMS(MainActivity.mainn.getResources().getString(R.string.PLUMS),              "plums",         50, 80,    160,    240,   MainActivity.mainn.getString(R.string.onecup),    MainActivity.mainn.getString(R.string.twocups),  MainActivity.mainn.getString(R.string.threecups),    6,  89, 5),
    DATE(MainActivity.mainn.getResources().getString(R.string.DATE),                "date",         280, 22,    44,    66,   MainActivity.mainn.getString(R.string.onepiece),  MainActivity.mainn.getString(R.string.twopieces),MainActivity.mainn.getString(R.string.threepieces),    3,  96, 1),
    /**
     * The smallest portion in the table is 3 kcal. At 30 kcal per 100 g this gives 10 g, and 15
     * and 25 kcal give 50 and 83 g.
     */
    LEMON(MainActivity.mainn.getResources().getString(R.string.LEMON),              "lemon",         30, 3,     15,    25,    MainActivity.mainn.getString(R.string.oneslice),MainActivity.mainn.getString(R.string.smallpiece),MainActivity.mainn.getString(R.string.mediumpiece),    10, 88, 2),
    APPLE_CABBAGE(MainActivity.mainn.getResources().getString(R.string.APPLE_CABBAGE),   "apple_cabbage",         55, 100,    200,    300,   MainActivity.mainn.getString(R.string.smallserving),MainActivity.mainn.getString(R.string.mediumserving), MainActivity.mainn.getString(R.string.largeserving),   10, 60, 30),
    FRUITSALAD(MainActivity.mainn.getResources().getString(R.string.FRUITSALAD),         "fruitsalad",         60, 120,    220,    320,    MainActivity.mainn.getString(R.string.smallserving),MainActivity.mainn.getString(R.string.mediumserving), MainActivity.mainn.getString(R.string.largeserving),   5,  85, 10),
    DAGON_FRUIT(MainActivity.mainn.getResources().getString(R.string.DAGON_FRUIT),       "dragonfruit",         50, 50,    55,    65,    MainActivity.mainn.getString(R.string.smallpiece), MainActivity.mainn.getString(R.string.mediumpiece), MainActivity.mainn.getString(R.string.largepiece),   5, 90, 5),
    KAKI(MainActivity.mainn.getResources().getString(R.string.KAKI),                     "khaki",         70, 100,    110,    120,    MainActivity.mainn.getString(R.string.smallpiece), MainActivity.mainn.getString(R.string.mediumpiece), MainActivity.mainn.getString(R.string.largepiece),   3, 95, 2),
    /**
     * The semicolon ends the constant list. New entries go before it, separated by commas, and
     * must pass all twelve arguments in the constructor's order.
     */
    PUMMELO(MainActivity.mainn.getResources().getString(R.string.PUMMELO),               "pomelo",         40, 120,    180,    230,    MainActivity.mainn.getString(R.string.smallpiece), MainActivity.mainn.getString(R.string.mediumpiece), MainActivity.mainn.getString(R.string.largepiece),   8, 90, 2);

    /**
     * This is the localized display name, resolved once during class initialization. Entries with
     * a qualifier are built as the base name plus a separator and the qualifier word.
     */
    private final String full_Name;
    /**
     * This holds a plain name string rather than a resource id. Several entries share the same
     * value.
     */
    private final String pictureResource;
    /**
     * This is the energy per 100 g and the divisor in all three gram methods. Every entry gives a
     * positive value, so the division is always defined.
     */
    private final int pKcal;
    /**
     * The small, medium and large portion energies are in kcal. In every entry they rise strictly
     * from small to large, although nothing enforces that order.
     */
    private final int s_kcal;
    private final int m_kcal;
    private final int l_kcal;
    /**
     * These portion labels are already-resolved strings taken from resources at class
     * initialization, one for each portion slot.
     */
    private final String s_name;
    private final String m_name;
    private final String l_name;
    /**
     * Protein, carbs and fat are whole numbers that sum to 100 in every entry, from 0/100/0 for
     * DRIED_FRUIT to 4/19/77 for AVOCADO.
     */
    private final int pprotein;
    private final int pcarbs;
    private final int pfat;

    /**
     * The constructor runs once per constant during class initialization and stores each argument
     * unchanged. It performs no range, ordering or sum checks, so a typo in a constant's arguments
     * reaches callers as given.
     */
    Enum_Fruits(String fullName, String pictureRes, int kcal, int s_kcal, int m_kcal, int l_kcal,  String sname, String mname, String lname, int protein, int carbs, int fat) {
        this.full_Name = fullName;
        this.pictureResource = pictureRes;
        this.pKcal = kcal;
        this.s_kcal = s_kcal;
        this.m_kcal = m_kcal;
        this.l_kcal = l_kcal;
        this.s_name = sname;
        this.m_name = mname;
        this.l_name = lname;
        this.pprotein=protein;
        this.pcarbs=carbs;
        this.pfat=fat;
    }

    /**
     * This returns the kcal per 100 g, the reference that the gram methods scale against.
     */
    public int calories() { return pKcal; }

    /**
     * This returns the small portion's energy as stored. Pair it with s_grams for the weight and
     * sName for the label.
     */
    public int s_calories() {
        return s_kcal;
    }

    /**
     * This returns the medium portion's energy, which is the middle one of the three ascending
     * values.
     */
    public int m_calories() {
        return m_kcal;
    }

    /**
     * This returns the large portion's energy, the biggest of the three in every entry.
     */
    public int l_calories() {
        return l_kcal;
    }

    // grams = portion kcal scaled to 100 g reference, rounded
    public int s_grams() {
        // The value is cast to double before multiplying, so the division keeps its fraction
        // instead of truncating as integer division. Adding 0.5 and then casting rounds half up
        // for these positive values. For example, DRIED_FRUIT's 80 kcal gives 80 * 100 / 260 =
        // 30.77, plus 0.5 is 31.27, which becomes 31.
        double tmp;
        tmp = ((double) s_kcal) * 100.0 / pKcal + 0.5;
        return (int) tmp;
    }

    /**
     * This uses the same formula with the medium energy. Because each portion is rounded
     * independently, the result need not be a clean multiple of s_grams; GRAPES gives 6 and 29.
     */
    public int m_grams() {
        double tmp;
        tmp = ((double) m_kcal) * 100.0 / pKcal + 0.5;
        return (int) tmp;
    }

    /**
     * This uses the same formula with the large energy. WATERMELON's 1400 kcal at 40 per 100 g
     * gives exactly 3500 g.
     */
    public int l_grams() {
        double tmp;
        tmp = ((double) l_kcal) * 100.0 / pKcal + 0.5;
        return (int) tmp;
    }

    /**
     * This returns the small portion's label, already localized. The label can describe pieces,
     * slices, cups or servings depending on the entry.
     */
    public String sName() { return s_name; }

    /**
     * This returns the label shown for the medium portion slot.
     */
    public String mName() {
        return m_name;
    }

    /**
     * This returns the label for the large portion. For a few entries, such as NECTARINE_DRIED,
     * the stored text reads as a medium serving.
     */
    public String lName() {
        return l_name;
    }

    /**
     * This returns the display name in the language that was active when the enum class was first
     * initialized.
     */
    public String fullName() {
        return full_Name;
    }

    /**
     * This returns the stored image name as a string, not a resource id. Distinct entries can
     * return the same name.
     */
    public String imageName() {
        return pictureResource;
    }
    /**
     * This returns the protein share. With carbs and fat it makes up a triple that sums to 100 in
     * every entry.
     */
    public int getProtein() {
        return pprotein;
    }
    /**
     * This returns the carbs value, the largest of the three in most entries, for example 96 for
     * APPLE.
     */
    public int getCarbs() {
        return pcarbs;
    }
    /**
     * This returns the fat value, which ranges from 0 up to 79 for COCONUT.
     */
    public int getFat() {
        return pfat;
    }
}
