/*
 * Holds a fixed catalogue of sweets and snacks. Each entry carries a localized display name, an
 * image name, calories per 100 g, calorie counts for three portion sizes with their localized
 * labels, and protein, carb and fat figures. The localized strings are read through
 * MainActivity.mainn while the enum class initializes, so that reference must already be set when
 * any code first touches Enum_Sweets. Callers read the stored values through getters. The three
 * gram methods derive each portion's weight by scaling its calories against the per-100 g figure.
 */
package com.lorvaria.easyfit;

import com.lorvaria.swipeviews_tutorial1.R;

/**
 * Package-private, so only code in this package can use it. values() and ordinal() follow
 * declaration order, so inserting or reordering constants shifts the ordinal of every constant
 * after the change. All constant arguments are evaluated once, during class initialization. If
 * MainActivity.mainn is null then, the NullPointerException surfaces as
 * ExceptionInInitializerError, and later uses fail with NoClassDefFoundError. The strings are
 * captured at that moment and the fields are final, so a later language change does not update
 * them within the same process.
 */
enum Enum_Sweets {


    /**
     * Arguments follow the constructor's order: display name, image name, calories per 100 g, then
     * small, medium and large portion calories, the three portion labels, and finally protein,
     * carbs and fat. In every constant here the portion calories rise strictly from small to
     * large, and protein, carbs and fat sum to 100. A new entry breaking either pattern would be
     * the only one. Here a small piece is 80, which s_grams turns into 80 * 100 / 400 + 0.5 =
     * 20.5, truncated to 20.
     */
    GINGERBREAD(MainActivity.mainn.getResources().getString(R.string.GINGERBREAD), "gingerbread",
            400, 80, 140, 200,
            MainActivity.mainn.getString(R.string.smallpiece) , MainActivity.mainn.getString(R.string.mediumpiece), MainActivity.mainn.getString(R.string.largepiece),
            5, 60, 35),

    CINNAMON_BUN(MainActivity.mainn.getResources().getString(R.string.CINNAMON_BUN), "cinnamonbun",
            370, 145, 220, 310,
            MainActivity.mainn.getString(R.string.smallpiece) , MainActivity.mainn.getString(R.string.mediumpiece), MainActivity.mainn.getString(R.string.largepiece),
            7, 54, 39),


    PANCAKES(MainActivity.mainn.getResources().getString(R.string.PANCAKES), "pancakes",
            230, 70, 90, 175,
            MainActivity.mainn.getString(R.string.smallpiece) , MainActivity.mainn.getString(R.string.mediumpiece), MainActivity.mainn.getString(R.string.largepiece),
            12, 50, 38),

    COOKIES(MainActivity.mainn.getResources().getString(R.string.COOKIES), "cookies",
            490, 25, 50, 70,
            MainActivity.mainn.getString(R.string.smallpiece) , MainActivity.mainn.getString(R.string.mediumpiece), MainActivity.mainn.getString(R.string.largepiece),
            5, 55, 40),



    /**
     * The image name doughnut1 is not the lowercased constant name. Image names are passed
     * explicitly per constant and need not match the constant.
     */
    DOUGHNUTS(MainActivity.mainn.getResources().getString(R.string.DOUGHNUTS), "doughnut1",
            430, 170, 195, 230,
            MainActivity.mainn.getString(R.string.smallpiece) , MainActivity.mainn.getString(R.string.mediumpiece), MainActivity.mainn.getString(R.string.largepiece),
            5, 45, 50),

    /**
     * Uses serving labels rather than piece labels. s_grams gives 300 * 100 / 360 = 83.33, plus
     * 0.5 is 83.83, truncated to 83.
     */
    JELLYBEANS(MainActivity.mainn.getResources().getString(R.string.JELLYBEANS), "jellybeans",
            360, 300, 500, 700,
            MainActivity.mainn.getString(R.string.smallserving) , MainActivity.mainn.getString(R.string.mediumserving), MainActivity.mainn.getString(R.string.largeserving),
            5, 90, 5),


    /**
     * Protein and fat are 0 and carbs are 100. s_grams is 15 * 100 / 400 + 0.5 = 4.25, so 4.
     */
    HARD_CADNY(MainActivity.mainn.getResources().getString(R.string.HARD_CADNY), "hardcandies",
            400, 15, 20, 25,
            MainActivity.mainn.getString(R.string.smallpiece) , MainActivity.mainn.getString(R.string.mediumpiece), MainActivity.mainn.getString(R.string.largepiece),
            0, 100, 0),

    APPLE_STRUDEL(MainActivity.mainn.getResources().getString(R.string.APPLE_STRUDEL), "applestrudel",
            275, 160, 175, 190,
            MainActivity.mainn.getString(R.string.smallpiece) , MainActivity.mainn.getString(R.string.mediumpiece), MainActivity.mainn.getString(R.string.largepiece),
            5, 60, 35),

    FRUIT_PIE(MainActivity.mainn.getResources().getString(R.string.FRUIT_PIE), "fruitpie",
            265, 350, 400, 500,
            MainActivity.mainn.getString(R.string.smallpiece) , MainActivity.mainn.getString(R.string.mediumpiece), MainActivity.mainn.getString(R.string.largepiece),
            5, 50, 45),

    /**
     * Portions are one, two and three tablespoons, so calories grow linearly: 55, 110, 165.
     * s_grams gives 55 * 100 / 580 = 9.48, plus 0.5 is 9.98, truncated to 9. l_grams gives 28.45 +
     * 0.5 = 28.95, so 28.
     */
    NUTELLA(MainActivity.mainn.getResources().getString(R.string.NUTELLA), "nutella",
            580, 55, 110, 165,
            MainActivity.mainn.getString(R.string.onetbsp) , MainActivity.mainn.getString(R.string.twotbsp), MainActivity.mainn.getString(R.string.threetbsp),
            5, 75, 20),

    BROWNIES(MainActivity.mainn.getResources().getString(R.string.BROWNIES), "brownie",
            380, 110, 130, 160,
            MainActivity.mainn.getString(R.string.smallpiece) , MainActivity.mainn.getString(R.string.mediumpiece), MainActivity.mainn.getString(R.string.largepiece),
            5, 65, 30),

    BROWNIES_ICING(MainActivity.mainn.getResources().getString(R.string.BROWNIES_ICING), "brownie_icing",
            410, 120, 150, 170,
            MainActivity.mainn.getString(R.string.smallpiece) , MainActivity.mainn.getString(R.string.mediumpiece), MainActivity.mainn.getString(R.string.largepiece),
            5, 65, 30),

    MUFFIN_VEGAN(MainActivity.mainn.getResources().getString(R.string.MUFFIN_VEGAN), "veganmuffin",
            180, 120, 160, 220,
            MainActivity.mainn.getString(R.string.smallpiece) , MainActivity.mainn.getString(R.string.mediumpiece), MainActivity.mainn.getString(R.string.largepiece),
            10, 60, 30),

    /**
     * Labels name whole 28 g pieces, but s_grams still derives weight from calories. 130 * 100 /
     * 450 = 28.89, plus 0.5 gives 29.39, so 29, and the returned grams need not equal the label's
     * figure.
     */
    MARS(MainActivity.mainn.getResources().getString(R.string.MARS), "mars",
            450, 130, 260, 390,
            MainActivity.mainn.getString(R.string.onepiee28g) , MainActivity.mainn.getString(R.string.twopieces28g), MainActivity.mainn.getString(R.string.threepieces28g),
            3, 62, 35),

    /**
     * Half a cup, one cup and two cups, so each step doubles the calories: 140, 280, 560.
     */
    ICECREAM_CUP(MainActivity.mainn.getResources().getString(R.string.ICECREAM_CUP), "icecreamcup",
            220, 140, 280, 560,
            MainActivity.mainn.getString(R.string.halfcup) , MainActivity.mainn.getString(R.string.onecup), MainActivity.mainn.getString(R.string.twocups),
            5, 50, 45),

    ICECREAM_POP(MainActivity.mainn.getResources().getString(R.string.ICECREAM_POP), "flutschfinger",
            120, 60, 70, 80,
            MainActivity.mainn.getString(R.string.smallpiece) , MainActivity.mainn.getString(R.string.mediumpiece), MainActivity.mainn.getString(R.string.largepiece),
            5, 65, 30),

    ICECREAM_CONE(MainActivity.mainn.getResources().getString(R.string.ICECREAM_CONE), "icecreamcone",
            215, 170, 220, 250,
            MainActivity.mainn.getString(R.string.smallpiece) , MainActivity.mainn.getString(R.string.mediumpiece), MainActivity.mainn.getString(R.string.largepiece),
            7, 50, 43),

    PUDDING(MainActivity.mainn.getResources().getString(R.string.PUDDING), "pudding",
            140, 280, 400, 550,
            MainActivity.mainn.getString(R.string.smallserving) , MainActivity.mainn.getString(R.string.mediumserving), MainActivity.mainn.getString(R.string.largeserving),
            12, 72, 16),

    /**
     * SUGAR, HONEY and JAM, like HARD_CADNY and SOFT_CANDY, have 0 protein, 100 carbs and 0 fat.
     */
    SUGAR(MainActivity.mainn.getResources().getString(R.string.SUGAR), "sugar",
            400, 15, 30, 45,
            MainActivity.mainn.getString(R.string.onetbsp) , MainActivity.mainn.getString(R.string.twotbsp), MainActivity.mainn.getString(R.string.threetbsp),
            0, 100, 0),

    HONEY(MainActivity.mainn.getResources().getString(R.string.HONEY), "honey",
            300, 65, 130, 195,
            MainActivity.mainn.getString(R.string.onetbsp) , MainActivity.mainn.getString(R.string.twotbsp), MainActivity.mainn.getString(R.string.threetbsp),
            0, 100, 0),

    JAM(MainActivity.mainn.getResources().getString(R.string.JAM), "jam",
            280, 60, 120, 180,
            MainActivity.mainn.getString(R.string.onetbsp) , MainActivity.mainn.getString(R.string.twotbsp), MainActivity.mainn.getString(R.string.threetbsp),
            0, 100, 0),

    PEANUT_BUTTER(MainActivity.mainn.getResources().getString(R.string.PEANUT_BUTTER), "peanutbutter",
            600, 90, 180, 270,
            MainActivity.mainn.getString(R.string.onetbsp) , MainActivity.mainn.getString(R.string.twotbsp), MainActivity.mainn.getString(R.string.threetbsp),
            15, 10, 75),

    SOFT_CANDY(MainActivity.mainn.getResources().getString(R.string.SOFT_CANDY), "softcandies",
            535, 25, 50, 75,
            MainActivity.mainn.getString(R.string.onepiece) , MainActivity.mainn.getString(R.string.twopieces), MainActivity.mainn.getString(R.string.threepieces),
            0, 100, 0),

    CREPE_CHOCOLATE(MainActivity.mainn.getResources().getString(R.string.CREPE_CHOCOLATE), "crepechocolate",
            155, 125, 250, 375,
            MainActivity.mainn.getString(R.string.onepiece) , MainActivity.mainn.getString(R.string.twopieces), MainActivity.mainn.getString(R.string.threepieces),
            15, 55, 30),

    CREPE_FRUIT(MainActivity.mainn.getResources().getString(R.string.CREPE_FRUIT), "crepefruits",
            185, 140, 280, 420,
            MainActivity.mainn.getString(R.string.onepiece) , MainActivity.mainn.getString(R.string.twopieces), MainActivity.mainn.getString(R.string.threepieces),
            10, 55, 35),

    CHOCOLATE_BAR(MainActivity.mainn.getResources().getString(R.string.CHOCOLATE_BAR), "chocolatebars",
            550, 155, 275, 412,
            MainActivity.mainn.getString(R.string.onepiee28g) , MainActivity.mainn.getString(R.string.twopieces28g), MainActivity.mainn.getString(R.string.threepieces28g),
            5, 75, 20),


    /**
     * Labels here start at one cup, while ICECREAM_CUP starts at half a cup. l_grams is 645 * 100
     * / 110 = 586.36, plus 0.5 is 586.86, so 586.
     */
    FROZEN_YOGURT(MainActivity.mainn.getResources().getString(R.string.FROZEN_YOGURT), "frozenjogurt",
            110, 215, 430, 645,
            MainActivity.mainn.getString(R.string.onecup) , MainActivity.mainn.getString(R.string.twocups), MainActivity.mainn.getString(R.string.threecups),
            17, 70, 13),

    MUFFIN(MainActivity.mainn.getResources().getString(R.string.MUFFIN), "muffin",
            305, 200, 345, 470,
            MainActivity.mainn.getString(R.string.smallpiece) , MainActivity.mainn.getString(R.string.mediumpiece), MainActivity.mainn.getString(R.string.largepiece),
            10, 58, 32),

    SNICKERS(MainActivity.mainn.getResources().getString(R.string.SNICKERS), "snickers",
            510, 140, 280, 420,
            MainActivity.mainn.getString(R.string.onepiee28g) , MainActivity.mainn.getString(R.string.twopieces28g), MainActivity.mainn.getString(R.string.threepieces28g),
            7, 50, 43),

    KITKAT(MainActivity.mainn.getResources().getString(R.string.KITKAT), "kitkat",
            500, 230, 460, 690,
            MainActivity.mainn.getString(R.string.onepiece) , MainActivity.mainn.getString(R.string.twopieces), MainActivity.mainn.getString(R.string.threepieces),
            5, 50, 45),

    BOUNTY(MainActivity.mainn.getResources().getString(R.string.BOUNTY), "bounty",
            490, 137, 274, 411,
            MainActivity.mainn.getString(R.string.onepiee28g) , MainActivity.mainn.getString(R.string.twopieces28g), MainActivity.mainn.getString(R.string.threepieces28g),
            5, 50, 45),

    /**
     * CHEESECAKE, SHOKO_CAKE and CREAM_CAKE share identical calorie figures: 380 per 100 g and
     * 280, 560, 840 per portion. Their gram methods therefore all return 74, 147 and 221. Only
     * names, image names and macros differ.
     */
    CHEESECAKE(MainActivity.mainn.getResources().getString(R.string.CHEESECAKE), "cheesecake",
            380, 280, 560, 840,
            MainActivity.mainn.getString(R.string.onepiece) , MainActivity.mainn.getString(R.string.twopieces), MainActivity.mainn.getString(R.string.threepieces),
            5, 35, 60),

    SHOKO_CAKE(MainActivity.mainn.getResources().getString(R.string.SHOKO_CAKE), "shokocake",
            380, 280, 560, 840,
            MainActivity.mainn.getString(R.string.onepiece) , MainActivity.mainn.getString(R.string.twopieces), MainActivity.mainn.getString(R.string.threepieces),
            5, 45, 50),

    CREAM_CAKE(MainActivity.mainn.getResources().getString(R.string.CREAM_CAKE), "creamcake",
            380, 280, 560, 840,
            MainActivity.mainn.getString(R.string.onepiece) , MainActivity.mainn.getString(R.string.twopieces), MainActivity.mainn.getString(R.string.threepieces),
            0, 30, 70),

    PRINGLES(MainActivity.mainn.getResources().getString(R.string.PRINGLES), "pringles",
            560, 140, 280, 420,
            MainActivity.mainn.getString(R.string.smallserving) , MainActivity.mainn.getString(R.string.mediumserving), MainActivity.mainn.getString(R.string.largeserving),
            3, 40, 57),

    WAFFLES(MainActivity.mainn.getResources().getString(R.string.WAFFLES), "waffle",
            310, 120, 230, 380,
            MainActivity.mainn.getString(R.string.smallpiece) , MainActivity.mainn.getString(R.string.mediumpiece), MainActivity.mainn.getString(R.string.largepiece),
            10, 45, 45),

    CUSTARD(MainActivity.mainn.getResources().getString(R.string.CUSTARD), "custard",
            100, 150, 200, 300,
            MainActivity.mainn.getString(R.string.smallserving) , MainActivity.mainn.getString(R.string.mediumserving), MainActivity.mainn.getString(R.string.largeserving),
            20, 45, 35),

    /**
     * The label resource is R.string.RODGROD. With only 70 per 100 g, portions become heavy:
     * l_grams is 450 * 100 / 70 = 642.86, plus 0.5 is 643.36, so 643.
     */
    ROTGROD(MainActivity.mainn.getResources().getString(R.string.RODGROD), "rotgrod",
            70, 150, 300, 450,
            MainActivity.mainn.getString(R.string.onebowl) , MainActivity.mainn.getString(R.string.twobowls), MainActivity.mainn.getString(R.string.threebowls),
            10, 70, 20),

    /**
     * CHIPS, CHIPS_PB and SALT_STICKS carry identical numbers and portion labels. They differ only
     * in display name and image name.
     */
    CHIPS(MainActivity.mainn.getResources().getString(R.string.CHIPS), "chips",
            550, 150, 250, 350,
            MainActivity.mainn.getString(R.string.smallserving) , MainActivity.mainn.getString(R.string.mediumserving), MainActivity.mainn.getString(R.string.largeserving),
            5, 35, 60),

    CHIPS_PB(MainActivity.mainn.getResources().getString(R.string.CHIPS_PB), "chipspb",
            550, 150, 250, 350,
            MainActivity.mainn.getString(R.string.smallserving) , MainActivity.mainn.getString(R.string.mediumserving), MainActivity.mainn.getString(R.string.largeserving),
            5, 35, 60),

    SALT_STICKS(MainActivity.mainn.getResources().getString(R.string.SALT_STICKS), "saltsticks",
            550, 150, 250, 350,
            MainActivity.mainn.getString(R.string.smallserving) , MainActivity.mainn.getString(R.string.mediumserving), MainActivity.mainn.getString(R.string.largeserving),
            5, 35, 60),

    KIDSCHOCOLATE(MainActivity.mainn.getResources().getString(R.string.KIDSCHOCOLATE), "kinderriegel",
            600, 120, 170, 210,
            MainActivity.mainn.getString(R.string.smallpiece) , MainActivity.mainn.getString(R.string.mediumpiece), MainActivity.mainn.getString(R.string.largepiece),
            5, 40, 55),

    MUSLIBAR(MainActivity.mainn.getResources().getString(R.string.MUSLIBAR), "muslibar",
            470, 120, 140, 160,
            MainActivity.mainn.getString(R.string.smallpiece) , MainActivity.mainn.getString(R.string.mediumpiece), MainActivity.mainn.getString(R.string.largepiece),
            10, 55, 35),

    MUSLIBAR_NOFAT(MainActivity.mainn.getResources().getString(R.string.MUSLIBAR_NOFAT), "muslibarnofat",
            340, 140, 160, 180,
            MainActivity.mainn.getString(R.string.smallpiece) , MainActivity.mainn.getString(R.string.mediumpiece), MainActivity.mainn.getString(R.string.largepiece),
            8, 90, 2),

    ECLAIR_CREAMPUFF(MainActivity.mainn.getResources().getString(R.string.ECLAIR_CREAMPUFF), "eclair_creampuff",
            270, 150, 250, 350,
            MainActivity.mainn.getString(R.string.smallpiece) , MainActivity.mainn.getString(R.string.mediumpiece), MainActivity.mainn.getString(R.string.largepiece),
            10, 35, 55),

    /**
     * Fat is 0 here, so all 100 of the macro split goes to protein and carbs.
     */
    RICE_CAKES(MainActivity.mainn.getResources().getString(R.string.RICE_CAKES), "rice_cakes",
            350, 35, 45, 55,
            MainActivity.mainn.getString(R.string.smallpiece) , MainActivity.mainn.getString(R.string.mediumpiece), MainActivity.mainn.getString(R.string.largepiece),
            15, 85, 0),

    PEANUTBUTTER_MUSH(MainActivity.mainn.getResources().getString(R.string.PEANUTBUTTER_MUSH), "peanutbutter_mush",
            615, 60, 120, 180,
            MainActivity.mainn.getString(R.string.onetbsp) , MainActivity.mainn.getString(R.string.twotbsp), MainActivity.mainn.getString(R.string.threetbsp),
            20, 10, 70),

    MARZIPAN(MainActivity.mainn.getResources().getString(R.string.MARZIPAN), "marzipan",
            450, 70, 90, 120,
            MainActivity.mainn.getString(R.string.smallpiece) , MainActivity.mainn.getString(R.string.mediumpiece), MainActivity.mainn.getString(R.string.largepiece),
            5, 45, 50),

    RUSSIAN_BREAD(MainActivity.mainn.getResources().getString(R.string.RUSSIAN_BREAD), "russian_bread",
            400, 10, 15, 20,
            MainActivity.mainn.getString(R.string.smallpiece) , MainActivity.mainn.getString(R.string.mediumpiece), MainActivity.mainn.getString(R.string.largepiece),
            5, 90, 5),

    WAFFLES_LOWCARB(MainActivity.mainn.getResources().getString(R.string.WAFFLES_LOWCARB), "waffle_lowcarb",
            250, 180, 200, 220,
            MainActivity.mainn.getString(R.string.smallpiece) , MainActivity.mainn.getString(R.string.mediumpiece), MainActivity.mainn.getString(R.string.largepiece),
            25, 5, 70),

    PROTEIN_COOKIE(MainActivity.mainn.getResources().getString(R.string.PROTEIN_COOKIE), "protein_cookie",
            270, 80, 90, 100,
            MainActivity.mainn.getString(R.string.smallpiece) , MainActivity.mainn.getString(R.string.mediumpiece), MainActivity.mainn.getString(R.string.largepiece),
            12, 70, 18),

    CARROT_CAKE(MainActivity.mainn.getResources().getString(R.string.CARROT_CAKE), "carrot_cake",
            410, 300, 600, 900,
            MainActivity.mainn.getString(R.string.onepiece), MainActivity.mainn.getString(R.string.twopieces), MainActivity.mainn.getString(R.string.threepieces),
            5, 50, 45),

    /**
     * Labels mix one piece with small and large servings, so the steps are uneven: 20, 200, 400.
     * The gram methods give 2000 / 320 + 0.5 = 6.75, so 6; then 62.5 + 0.5 = 63; then 125 + 0.5 =
     * 125.5, so 125.
     */
    MARSHMALLOWS(MainActivity.mainn.getResources().getString(R.string.MARSHMALLOWS), "marshmallows",
            320, 20, 200, 400,
            MainActivity.mainn.getString(R.string.onepiece) , MainActivity.mainn.getString(R.string.smallserving), MainActivity.mainn.getString(R.string.largeserving),
            2, 95, 3),

    BAKLAVA(MainActivity.mainn.getResources().getString(R.string.BAKLAVA), "baklava",
            350, 120, 160, 200,
            MainActivity.mainn.getString(R.string.smallpiece), MainActivity.mainn.getString(R.string.mediumpiece), MainActivity.mainn.getString(R.string.largepiece),
            5, 55, 40),

    KNAFEH(MainActivity.mainn.getResources().getString(R.string.KNAFEH), "knafeh",
            325, 120, 160, 200,
            MainActivity.mainn.getString(R.string.smallpiece), MainActivity.mainn.getString(R.string.mediumpiece), MainActivity.mainn.getString(R.string.largepiece),
            15, 55, 30),

    HALAVA(MainActivity.mainn.getResources().getString(R.string.HALAVA), "halava",
            470, 100, 150, 200,
            MainActivity.mainn.getString(R.string.smallpiece), MainActivity.mainn.getString(R.string.mediumpiece), MainActivity.mainn.getString(R.string.largepiece),
            5, 45, 50),

    BUTTER_COOKIES(MainActivity.mainn.getResources().getString(R.string.BUTTER_COOKIES), "butter_cookies",
            470, 100, 150, 200,
            MainActivity.mainn.getString(R.string.smallserving), MainActivity.mainn.getString(R.string.mediumserving), MainActivity.mainn.getString(R.string.largeserving),
            5, 55, 40),

    TWIX(MainActivity.mainn.getResources().getString(R.string.TWIX), "twix",
            500, 125, 250, 375,
            MainActivity.mainn.getString(R.string.smallpiece), MainActivity.mainn.getString(R.string.mediumpiece), MainActivity.mainn.getString(R.string.largepiece),
            5, 50, 45),

    /**
     * POPCORN_OIL and POPCORN_AIR both pass popcornair, so imageName() returns the same value for
     * the two.
     */
    POPCORN_OIL(MainActivity.mainn.getResources().getString(R.string.POPCORN_OIL), "popcornair",
            500, 55, 110, 165,
            MainActivity.mainn.getString(R.string.onecup), MainActivity.mainn.getString(R.string.twocups), MainActivity.mainn.getString(R.string.threecups),
            5, 45, 50),

    POPCORN_AIR(MainActivity.mainn.getResources().getString(R.string.POPCORN_AIR), "popcornair",
            380, 30, 60, 90,
            MainActivity.mainn.getString(R.string.onecup), MainActivity.mainn.getString(R.string.twocups), MainActivity.mainn.getString(R.string.threecups),
            10, 80, 10),

    POPCORN_BUTTEROIL(MainActivity.mainn.getResources().getString(R.string.POPCORN_BUTTEROIL), "popcornbutteroil",
            560, 70, 140, 210,
            MainActivity.mainn.getString(R.string.onecup), MainActivity.mainn.getString(R.string.twocups), MainActivity.mainn.getString(R.string.threecups),
            5, 35, 60),

    /**
     * Like MARSHMALLOWS, this pairs one piece with small and large servings, so calories jump from
     * 45 to 225 to 500.
     */
    TOFFIFEE(MainActivity.mainn.getResources().getString(R.string.TOFFIFEE), "toffifee",
            520, 45, 225, 500,
            MainActivity.mainn.getString(R.string.onepiece), MainActivity.mainn.getString(R.string.smallserving), MainActivity.mainn.getString(R.string.largeserving),
            5, 45, 50),

    SHOKO_STREUSEL(MainActivity.mainn.getResources().getString(R.string.SHOKO_STREUSEL), "schokostreusel",
            480, 50, 100, 150,
            MainActivity.mainn.getString(R.string.onetbsp), MainActivity.mainn.getString(R.string.twotbsp), MainActivity.mainn.getString(R.string.threetbsp),
            5, 60, 35),

    APPLE_CAKE(MainActivity.mainn.getResources().getString(R.string.APPLE_CAKE), "applepie",
            265, 400, 550, 700,
            MainActivity.mainn.getString(R.string.smallpiece), MainActivity.mainn.getString(R.string.mediumpiece), MainActivity.mainn.getString(R.string.largepiece),
            2, 55, 43),

    BERLINER(MainActivity.mainn.getResources().getString(R.string.BERLINER), "berliner",
            300, 200, 250, 300,
            MainActivity.mainn.getString(R.string.smallpiece), MainActivity.mainn.getString(R.string.mediumpiece), MainActivity.mainn.getString(R.string.largepiece),
            8, 60, 32),

    /**
     * Builds the display name by joining the BERLINER and SUGAR strings with a space, so it
     * follows changes to either resource. It is the only constant whose name is composed.
     */
    BERLINER_SUGAR(MainActivity.mainn.getResources().getString(R.string.BERLINER) + " " +  MainActivity.mainn.getResources().getString(R.string.SUGAR), "berliner_coated",
            340, 240, 290, 340,
            MainActivity.mainn.getString(R.string.smallpiece), MainActivity.mainn.getString(R.string.mediumpiece), MainActivity.mainn.getString(R.string.largepiece),
            5, 65, 30);

    /**
     * All fields are final and assigned only in the constructor, so each constant's data is fixed
     * once class initialization finishes.
     */
    private final String imageName;
    private final String full_Name;
    /**
     * Calories per 100 g, the divisor in every gram method. A zero here would yield Infinity or
     * NaN before the int cast; every constant shown uses a positive value, the lowest being 70.
     */
    private final int calories;
    /**
     * Calories for a whole portion, not per 100 g. They pair with s_name, m_name and l_name by
     * size.
     */
    private final int s_cal;
    private final int m_cal;
    private final int l_cal;
    /**
     * Localized portion labels, stored as resolved during initialization and matched to s_cal,
     * m_cal and l_cal by position.
     */
    private final String s_name;
    private final String m_name;
    private final String l_name;
    /**
     * Protein, carbs and fat are plain ints, stored as given and never derived from calories or
     * grams.
     */
    private final int protein;
    private final int carbs;
    private final int fat;




    /**
     * Enum constructors are implicitly private. This one only copies arguments, with no checks on
     * ordering, ranges or null labels. Its argument order differs from the field declaration
     * order: the display name comes first and the image name second.
     */
    Enum_Sweets(String fullname, String imgN, int cal, int s_c, int m_c, int l_c, String sname, String mname, String lname,
                int protein, int carbs, int fat) {

        this.full_Name = fullname;
        this.imageName = imgN;
        this.calories = cal;
        this.s_cal = s_c;
        this.m_cal = m_c;
        this.l_cal = l_c;
        this.s_name = sname;
        this.m_name = mname;
        this.l_name = lname;
        this.protein = protein;
        this.carbs = carbs;
        this.fat = fat;



    }

    /**
     * Per-100 g figure, the same value the gram methods divide by.
     */
    public int calories() { return calories; }
    /**
     * Portion calories are returned as stored. Only the gram methods derive anything from them.
     */
    public int s_calories() { return s_cal; }
    public int m_calories() { return m_cal; }
    public int l_calories() { return l_cal; }

    // calories are per 100 g, so the portion's weight is its calories scaled to that, rounded
    public int s_grams() {
        double tmp;
        // The 100D literal forces double division, so 145 * 100 / 370 stays 39.19 instead of
        // integer 39. Adding 0.5 and truncating rounds to nearest, giving 39 for CINNAMON_BUN's
        // small piece. This half-up rounding holds only for non-negative values, which all
        // constants supply.
        tmp =  s_cal * 100D / calories + 0.5;

        // The cast truncates toward zero. With calories of 0, a positive portion would give
        // Infinity, cast to Integer.MAX_VALUE, and a zero portion would give NaN, cast to 0.
        return (int) tmp;
    }
    /**
     * Same formula as s_grams, applied to the medium portion. GINGERBREAD gives 140 * 100 / 400 +
     * 0.5 = 35.5, truncated to 35.
     */
    public int m_grams() {
        double tmp;
        tmp =  m_cal * 100D / calories + 0.5;
        return (int) tmp;
    }
    /**
     * Same formula, applied to the large portion. CARROT_CAKE gives 900 * 100 / 410 = 219.51, plus
     * 0.5 is 220.01, so 220.
     */
    public int l_grams() {
        double tmp;
        tmp =  l_cal * 100D / calories + 0.5;
        return (int) tmp;
    }

    /**
     * Returns the label resolved at class initialization, in whatever language was active then.
     */
    public String sName() { return s_name; }
    public String mName() { return m_name; }
    public String lName() { return l_name; }
    public String fullName() { return full_Name; }
    /**
     * Returns the name passed at construction, not one derived from the constant, and the same
     * value can appear on more than one constant.
     */
    public String imageName() { return imageName; }
    /**
     * Returns the stored figure directly. Across all constants, protein, carbs and fat sum to 100.
     */
    public int getProtein() { return protein; }
    public int getCarbs() { return carbs; }
    public int getFat() { return fat; }



}
