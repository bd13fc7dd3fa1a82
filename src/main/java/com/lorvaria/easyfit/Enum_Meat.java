/*
 * Defines a fixed catalogue of meats and meat dishes. Each one carries a localized display name,
 * an image name, energy per 100 grams, energy for small, medium and large portions with a
 * localized label for each, and a protein/carbs/fat split. Display names and portion labels are
 * read from Android string resources through the static MainActivity.mainn reference when this
 * enum class is first initialized. That reference must therefore hold a live context before any
 * code touches Enum_Meat. Callers read stored values through plain accessors, while the gram
 * accessors derive a portion's weight from its energy and the per-100-gram energy.
 */
package com.lorvaria.easyfit;

import com.lorvaria.swipeviews_tutorial1.R;

import static com.lorvaria.easyfit.MainActivity.mainn;

/**
 * values() and ordinal() follow this declaration order, so inserting, removing or reordering
 * constants changes both for every constant after the edit point. All constants are built together
 * in one class initialization, which is why a null mainn at that moment raises a
 * NullPointerException wrapped in ExceptionInInitializerError, and later uses of the enum then
 * fail with NoClassDefFoundError.
 */
enum Enum_Meat {

    /**
     * Argument order is display name, image name, energy per 100 g, small/medium/large portion
     * energy, small/medium/large portion labels, then protein, carbs and fat. Here a medium slice
     * is 90 energy units at 315 per 100 g, which s_grams/m_grams/l_grams turn into 14, 29 and 43
     * grams. The strings are resolved once, so a later language change is not reflected until the
     * process restarts. getString on the context and getResources().getString return the same text
     * for the same id.
     */
    BEEF_BOLOGNA(mainn.getResources().getString(R.string.BEEF_BOLOGNA), "beefbologna", 315, 45, 90, 135, mainn.getString(R.string.thislice), mainn.getString(R.string.mediumslice), mainn.getString(R.string.thickslice),14,5,81),
    LAMB(mainn.getResources().getString(R.string.LAMB), "lamb", 300, 100, 180, 250, mainn.getString(R.string.smallpiece), mainn.getString(R.string.mediumpiece), mainn.getString(R.string.largepiece),35,0,65),
    SALAMI(mainn.getResources().getString(R.string.SALAMI), "salami", 250, 45, 55, 65, mainn.getString(R.string.smallpiece), mainn.getString(R.string.mediumslice), mainn.getString(R.string.largepiece),23,4,73),
    HAM(mainn.getResources().getString(R.string.HAM), "ham", 165, 46, 93, 140, mainn.getString(R.string.smallpiece), mainn.getString(R.string.mediumslice), mainn.getString(R.string.largepiece),75,3,22),
    SAUSAGE_CHICEKN(mainn.getResources().getString(R.string.SAUSAGE_CHICEKN), "sausage_chicken", 350, 150, 300, 450, mainn.getString(R.string.onepiece), mainn.getString(R.string.twopieces), mainn.getString(R.string.threepieces),40,5,55),
    /**
     * Fried variants build their name by appending a space and the plusOil string to the base
     * name. They reuse the base constant's image name, so several constants share one picture; the
     * same holds for the ribs, roast and chop groups.
     */
    SAUSAGE_CHICEKN_FRIED(mainn.getResources().getString(R.string.SAUSAGE_CHICEKN) + " " + mainn.getResources().getString(R.string.plusOil), "sausage_chicken", 370, 170, 320, 470, mainn.getString(R.string.smallpiece), mainn.getString(R.string.mediumpiece), mainn.getString(R.string.largepiece),35,5,60),
    STEAK(mainn.getResources().getString(R.string.STEAK), "steak", 200, 390, 515, 690, mainn.getString(R.string.smallpiece), mainn.getString(R.string.mediumpiece), mainn.getString(R.string.largepiece),45,0,55),
    HAMBURGER_MEAT(mainn.getResources().getString(R.string.HAMBURGER_MEAT), "hamburgermeat", 250, 250, 350, 450, mainn.getString(R.string.smallpiece), mainn.getString(R.string.mediumpiece), mainn.getString(R.string.largepiece),40,0,60),
    FRIKKADEL(mainn.getResources().getString(R.string.FRIKKADEL), "frikadelle", 250, 250, 350, 450, mainn.getString(R.string.smallpiece), mainn.getString(R.string.mediumpiece), mainn.getString(R.string.largepiece),40,0,60),
    FRIKKADEL_VEGETARIAN(mainn.getResources().getString(R.string.FRIKKADEL) + " " + mainn.getResources().getString(R.string.VEGETARIAN), "frikadellegemuese", 150, 150, 250, 350, mainn.getString(R.string.smallpiece), mainn.getString(R.string.mediumpiece), mainn.getString(R.string.largepiece),15,50,35),
    CHICKEN_FRICASSEE(mainn.getResources().getString(R.string.CHICKEN_FRICASSEE), "beans_n_bacon", 130, 260, 390, 520, mainn.getString(R.string.smallserving), mainn.getString(R.string.mediumserving), mainn.getString(R.string.largeserving),35,10,55),
    TURKEY_SALAD(mainn.getResources().getString(R.string.TURKEY_SALAD), "turkeysalad", 230, 300, 450, 600, mainn.getString(R.string.smallserving), mainn.getString(R.string.mediumserving), mainn.getString(R.string.largeserving),30,2,68),
    CHICKEN_SALAD(mainn.getResources().getString(R.string.CHICKEN_SALAD), "chickensalad", 210, 280, 420, 580, mainn.getString(R.string.smallserving), mainn.getString(R.string.mediumserving), mainn.getString(R.string.largeserving),30,2,68),
    /**
     * Skin variants append " +" and the SKIN string to the base name, giving the form "<thigh
     * text> +<skin text>" with no space after the plus sign.
     */
    THIGH_MEAT_COOKED_S(mainn.getResources().getString(R.string.THIGH_MEAT) + " +" + mainn.getResources().getString(R.string.SKIN), "thighmeat_s", 245, 160, 190, 240, mainn.getString(R.string.smallpiece), mainn.getString(R.string.mediumpiece), mainn.getString(R.string.largepiece),40,0,60),
    THIGH_MEAT_FRIED_S(mainn.getResources().getString(R.string.THIGH_MEAT) + " " + mainn.getResources().getString(R.string.plusOil) + " +" + mainn.getResources().getString(R.string.SKIN), "thighmeat_s", 265, 180, 210, 260, mainn.getString(R.string.smallpiece), mainn.getString(R.string.mediumpiece), mainn.getString(R.string.largepiece),35,0,65),
    THIGH_MEAT_COOKED(mainn.getResources().getString(R.string.THIGH_MEAT), "thighmeat", 200, 120, 160, 190, mainn.getString(R.string.smallpiece), mainn.getString(R.string.mediumpiece), mainn.getString(R.string.largepiece),55,0,45),
    THIGH_MEAT_FRIED(mainn.getResources().getString(R.string.THIGH_MEAT) + " " + mainn.getResources().getString(R.string.plusOil), "thighmeat", 220, 140, 180, 210, mainn.getString(R.string.smallpiece), mainn.getString(R.string.mediumpiece), mainn.getString(R.string.largepiece),45,0,55),
    BACON(mainn.getResources().getString(R.string.PORK_BACON), "bacon", 540, 28, 45, 65, mainn.getString(R.string.smallpiece), mainn.getString(R.string.mediumslice), mainn.getString(R.string.largepiece),28,1,71),
    BACON_TURKEY(mainn.getResources().getString(R.string.BACON_TURKEY), "bacon", 380, 25, 40, 55, mainn.getString(R.string.smallpiece), mainn.getString(R.string.mediumslice), mainn.getString(R.string.largepiece),30,5,65),
    GROUND_BEEF(mainn.getResources().getString(R.string.GROUND_BEEF), "ground_beef", 280, 190, 235, 310, mainn.getString(R.string.smallpiece), mainn.getString(R.string.mediumpiece), mainn.getString(R.string.largepiece),40,0,60),
    GROUND_BEEF_FRIED(mainn.getResources().getString(R.string.GROUND_BEEF) + " " + mainn.getResources().getString(R.string.plusOil), "ground_beef", 320, 210, 240, 330, mainn.getString(R.string.smallserving), mainn.getString(R.string.mediumserving), mainn.getString(R.string.largeserving),35,0,65),
    /**
     * Here the portions are larger than 100 g, so grams exceed the energy figure: 400*100/135 =
     * 296.3, which rounds to 296. The large portion, 800*100/135 = 592.6, rounds to 593.
     */
    DUCK(mainn.getResources().getString(R.string.DUCK_MEAT), "duck", 135, 400, 600, 800, mainn.getString(R.string.halfduck), mainn.getString(R.string.onelbs), mainn.getString(R.string.oneduck),60,0,40),
    DUCK_SKIN(mainn.getResources().getString(R.string.DUCK_SKIN), "duck_skin", 400, 900, 1300, 1800, mainn.getString(R.string.halfduck), mainn.getString(R.string.onelbs), mainn.getString(R.string.oneduck),15,0,85),
    RIBS_LAMB(mainn.getResources().getString(R.string.RIBS_LAMB), "ribs", 310, 90, 125, 160, mainn.getString(R.string.smallpiece), mainn.getString(R.string.mediumpiece), mainn.getString(R.string.largepiece),25,0,75),
    RIBS_BEEF(mainn.getResources().getString(R.string.RIBS_BEEF), "ribs", 470, 150, 300, 430, mainn.getString(R.string.smallpiece), mainn.getString(R.string.mediumpiece), mainn.getString(R.string.largepiece),20,0,80),
    RIBS_PORK(mainn.getResources().getString(R.string.RIBS_PORK), "ribs", 280, 80, 110, 140, mainn.getString(R.string.smallpiece), mainn.getString(R.string.mediumpiece), mainn.getString(R.string.largepiece),25,0,75),
    ROAST_BEEF(mainn.getResources().getString(R.string.ROAST_BEEF), "roastbeef", 270, 55, 110, 170, mainn.getString(R.string.smallpiece), mainn.getString(R.string.mediumpiece), mainn.getString(R.string.largepiece),40,0,60),
    ROAST_CHICKEN(mainn.getResources().getString(R.string.ROAST_CHICKEN), "roastbeef", 235, 50, 100, 155, mainn.getString(R.string.smallpiece), mainn.getString(R.string.mediumpiece), mainn.getString(R.string.largepiece),50,0,50),
    ROAST_PORK(mainn.getResources().getString(R.string.ROAST_PORK), "roastbeef", 250, 60, 120, 150, mainn.getString(R.string.smallpiece), mainn.getString(R.string.mediumpiece), mainn.getString(R.string.largepiece),45,0,55),
    WINGS_S(mainn.getResources().getString(R.string.WINGS) + " +" + mainn.getResources().getString(R.string.SKIN), "chickenwingsfried", 300, 160, 180, 220, mainn.getString(R.string.smallpiece), mainn.getString(R.string.mediumpiece), mainn.getString(R.string.largepiece),45,0,55),
    CHICKEN_WINGS_FRIED(mainn.getResources().getString(R.string.CHICKEN_WINGS_FRIED), "chickenwingsfried", 325, 180, 200, 240, mainn.getString(R.string.smallpiece), mainn.getString(R.string.mediumpiece), mainn.getString(R.string.largepiece),35,0,65),
    WINGS(mainn.getResources().getString(R.string.WINGS), "chickenwingsfriednoskin", 240, 110, 140, 180, mainn.getString(R.string.smallpiece), mainn.getString(R.string.mediumpiece), mainn.getString(R.string.largepiece),55,0,45),
    CHICKEN_WINGS_FRIEDNS(mainn.getResources().getString(R.string.CHICKEN_WINGS_FRIEDNS), "chickenwingsfriednoskin", 280, 140, 160, 210, mainn.getString(R.string.smallpiece), mainn.getString(R.string.mediumpiece), mainn.getString(R.string.largepiece),45,0,55),
    /**
     * Very small portions round coarsely: 25*100/470 = 5.32, which gives 5 grams. The medium
     * portion of 30 gives 6.38, so 6 grams.
     */
    PEPPERONI(mainn.getResources().getString(R.string.PEPPERONI), "pepperoni", 470, 25, 30, 35, mainn.getString(R.string.smallslice), mainn.getString(R.string.mediumslice), mainn.getString(R.string.largeslice),18,4,78),
    PASTRAMI(mainn.getResources().getString(R.string.PASTRAMI), "pastrami", 150, 40, 45, 50, mainn.getString(R.string.smallpiece), mainn.getString(R.string.mediumslice), mainn.getString(R.string.largepiece),70,7,23),
    SAUSAGE_BEEF(mainn.getResources().getString(R.string.SAUSAGE_BEEF), "sausage_beef", 325, 150, 170, 190, mainn.getString(R.string.smallpiece), mainn.getString(R.string.mediumpiece), mainn.getString(R.string.largepiece),15,0,85),
    SAUSAGE_BEEF_FRIED(mainn.getResources().getString(R.string.SAUSAGE_BEEF) + " " + mainn.getResources().getString(R.string.plusOil), "sausage_beef", 345, 165, 185, 210, mainn.getString(R.string.smallpiece), mainn.getString(R.string.mediumpiece), mainn.getString(R.string.largepiece),10,0,90),
    SAUSAGE_PORK(mainn.getResources().getString(R.string.SAUSAGE_PORK), "sausage_pork", 300, 130, 150, 170, mainn.getString(R.string.smallpiece), mainn.getString(R.string.mediumpiece), mainn.getString(R.string.largepiece),20,0,80),
    SAUSAGE_PORK_FRIED(mainn.getResources().getString(R.string.SAUSAGE_PORK) + " " + mainn.getResources().getString(R.string.plusOil), "sausage_pork", 320, 160, 180, 200, mainn.getString(R.string.smallpiece), mainn.getString(R.string.mediumpiece), mainn.getString(R.string.largepiece),15,0,85),
    SAUSAGE_TURKEY(mainn.getResources().getString(R.string.SAUSAGE_TURKEY), "sausage_turkey", 155, 70, 90, 110, mainn.getString(R.string.smallpiece), mainn.getString(R.string.mediumpiece), mainn.getString(R.string.largepiece),50,0,50),
    SAUSAGE_TURKEY_FRIED(mainn.getResources().getString(R.string.SAUSAGE_TURKEY) + " " + mainn.getResources().getString(R.string.plusOil), "sausage_turkey", 180, 90, 110, 130, mainn.getString(R.string.smallpiece), mainn.getString(R.string.mediumpiece), mainn.getString(R.string.largepiece),45,0,55),
    CHICKEN_GRILLED_S(mainn.getResources().getString(R.string.CHICKEN_GRILLED_S), "grilledchickenwithskin", 240, 80, 150, 230, mainn.getString(R.string.smallpiece), mainn.getString(R.string.mediumpiece), mainn.getString(R.string.largepiece),63,0,37),
    MEATBALLS_BEEF(mainn.getResources().getString(R.string.MEATBALLS_BEEF), "meatballs", 200, 30, 60, 85, mainn.getString(R.string.smallserving), mainn.getString(R.string.mediumserving), mainn.getString(R.string.largesrving),25,15,60),
    MEATBALLS_CHICKEN(mainn.getResources().getString(R.string.MEATBALLS_CHICKEN), "meatballschicken", 160, 20, 45, 70, mainn.getString(R.string.smallserving), mainn.getString(R.string.mediumserving), mainn.getString(R.string.largesrving),50,18,32),
    BREAST_MEAT_COOKED(mainn.getResources().getString(R.string.BREAST_MEAT), "breastmeat", 110, 220, 240, 260, mainn.getString(R.string.smallpiece), mainn.getString(R.string.mediumpiece), mainn.getString(R.string.largepiece),70,0,30),
    BREAST_MEAT_FRIED(mainn.getResources().getString(R.string.BREAST_MEAT) + " " + mainn.getResources().getString(R.string.plusOil), "breastmeat", 130, 240, 260, 280, mainn.getString(R.string.smallpiece), mainn.getString(R.string.mediumpiece), mainn.getString(R.string.largepiece),60,0,40),
    BREAST_MEAT_COOKED_S(mainn.getResources().getString(R.string.BREAST_MEAT) + " +" + mainn.getResources().getString(R.string.SKIN), "breastmeat_s", 180, 360, 385, 410, mainn.getString(R.string.smallpiece), mainn.getString(R.string.mediumpiece), mainn.getString(R.string.largepiece),60,0,40),
    BREAST_MEAT_FRIED_S(mainn.getResources().getString(R.string.BREAST_MEAT) + " " + mainn.getResources().getString(R.string.plusOil) + " +" + mainn.getResources().getString(R.string.SKIN), "breastmeat_s", 200, 380, 400, 420, mainn.getString(R.string.smallpiece), mainn.getString(R.string.mediumpiece), mainn.getString(R.string.largepiece),60,0,40),
    MEATBALLS_TURKEY(mainn.getResources().getString(R.string.MEATBALLS_TURKEY), "meatballsturkey", 150, 20, 40, 60, mainn.getString(R.string.smallserving), mainn.getString(R.string.mediumserving), mainn.getString(R.string.largesrving),55,19,26),
    GROUND_TURKEY(mainn.getResources().getString(R.string.GROUND_TURKEY), "ground_turkey", 230, 175, 220, 290, mainn.getString(R.string.smallpiece), mainn.getString(R.string.mediumpiece), mainn.getString(R.string.largepiece),50,0,50),
    GROUND_TURKEY_FRIED(mainn.getResources().getString(R.string.GROUND_TURKEY) + " " + mainn.getResources().getString(R.string.plusOil), "ground_turkey", 250, 195, 240, 310, mainn.getString(R.string.smallpiece), mainn.getString(R.string.mediumpiece), mainn.getString(R.string.largepiece),45,0,55),
    GROUND_PORK(mainn.getResources().getString(R.string.GROUND_PORK), "ground_pork", 260, 200, 260, 320, mainn.getString(R.string.smallpiece), mainn.getString(R.string.mediumpiece), mainn.getString(R.string.largepiece),25,0,75),
    GROUND_PORK_FRIED(mainn.getResources().getString(R.string.GROUND_PORK) + " " + mainn.getResources().getString(R.string.plusOil), "ground_pork", 280, 220, 280, 340, mainn.getString(R.string.smallpiece), mainn.getString(R.string.mediumpiece), mainn.getString(R.string.largepiece),20,0,80),
    BEEF_BRISKET(mainn.getResources().getString(R.string.BEEF_BRISKET), "beefbrisket", 340, 70, 145, 215, mainn.getString(R.string.thislice), mainn.getString(R.string.mediumslice), mainn.getString(R.string.thickslice),30,0,70),
    CHICKEN_GRILLED_NS(mainn.getResources().getString(R.string.CHICKEN_GRILLED_NS), "grilledchickennoskin", 190, 40, 100, 160, mainn.getString(R.string.smallpiece), mainn.getString(R.string.mediumpiece), mainn.getString(R.string.largepiece),47,0,53),
    /**
     * Cup-based portions: 280*100/300 = 93.3, giving 93 grams, and 1120*100/300 = 373.3, giving
     * 373. Because the portion energies double from one size to the next, the gram values roughly
     * double too.
     */
    FLEISCHSALAT(mainn.getResources().getString(R.string.FLEISCHSALAT), "fleischsalat", 300, 280, 560, 1120, mainn.getString(R.string.halfcup), mainn.getString(R.string.onecup), mainn.getString(R.string.twocups),20,10,70),
    TUNASALAD(mainn.getResources().getString(R.string.TUNASALAD), "tunasalad", 180, 190, 380, 760, mainn.getString(R.string.halfcup), mainn.getString(R.string.onecup), mainn.getString(R.string.twocups),30,15,55),
    CORDON_BLEU(mainn.getResources().getString(R.string.CORDON_BLEU), "cordonbleu", 200, 350, 500, 650, mainn.getString(R.string.smallserving), mainn.getString(R.string.mediumserving), mainn.getString(R.string.largeserving),40,10,50),
    PIGEON(mainn.getResources().getString(R.string.PIGEON), "pigeon", 140, 250, 350, 450, mainn.getString(R.string.smallserving), mainn.getString(R.string.mediumserving), mainn.getString(R.string.largeserving),50,0,50),
    SCHNITZEL_MEAT(mainn.getResources().getString(R.string.SCHNITZEL_MEAT), "schnitzel_meat", 230, 350, 450, 550, mainn.getString(R.string.smallserving), mainn.getString(R.string.mediumserving), mainn.getString(R.string.largeserving),45,15,40),
    SCHNITZEL_PANIERT(mainn.getResources().getString(R.string.SCHNITZEL_PANIERT), "schnitzelpaniert", 250, 400, 500, 600, mainn.getString(R.string.smallserving), mainn.getString(R.string.mediumserving), mainn.getString(R.string.largeserving),40,25,35),
    BEEF_LIVER(mainn.getResources().getString(R.string.BEEF_LIVER), "beefliver", 135, 250, 375, 500, mainn.getString(R.string.smallserving), mainn.getString(R.string.mediumserving), mainn.getString(R.string.largeserving),65,10,25),
    CHICKEN_LIVER(mainn.getResources().getString(R.string.CHICKEN_LIVER), "chickenliver", 115, 200, 300, 400, mainn.getString(R.string.smallserving), mainn.getString(R.string.mediumserving), mainn.getString(R.string.largeserving),65,0,35),
    VEAL(mainn.getResources().getString(R.string.VEAL), "veal", 230, 350, 500, 650, mainn.getString(R.string.smallserving), mainn.getString(R.string.mediumserving), mainn.getString(R.string.largeserving),55,0,45),
    PORKCHOP(mainn.getResources().getString(R.string.PORKCHOP), "porkchop", 250, 110, 160, 190, mainn.getString(R.string.smallslice), mainn.getString(R.string.mediumslice), mainn.getString(R.string.largeslice),45,0,55),
    LAMBCHOP(mainn.getResources().getString(R.string.LAMBCHOP), "porkchop", 315, 140, 190, 220, mainn.getString(R.string.smallslice), mainn.getString(R.string.mediumslice), mainn.getString(R.string.largeslice),30,0,70),
    PORK(mainn.getResources().getString(R.string.PORK), "pork", 270, 350, 425, 550, mainn.getString(R.string.smallpiece), mainn.getString(R.string.mediumpiece), mainn.getString(R.string.largepiece),40,0,60),
    /**
     * With exactly 100 energy units per 100 g, each gram value equals its portion energy: 175, 200
     * and 225.
     */
    MEATLOAF(mainn.getResources().getString(R.string.MEATLOAF), "meatloaf", 100, 175, 200, 225, mainn.getString(R.string.smallslice), mainn.getString(R.string.mediumslice), mainn.getString(R.string.largeslice),35,15,50),
    LIVER_SAUSAGE(mainn.getResources().getString(R.string.LIVER_SAUSAGE), "liver_sausage", 325, 60, 120, 180, mainn.getString(R.string.smallserving), mainn.getString(R.string.mediumserving), mainn.getString(R.string.largeserving),20,0,80),
    BOLOGNA_CHICKEN(mainn.getResources().getString(R.string.BOLOGNA_CHICKEN), "bologna_chicken", 110, 30, 60, 90, mainn.getString(R.string.smallserving), mainn.getString(R.string.mediumserving), mainn.getString(R.string.largeserving),85,5,10),
    BOILED_HAM(mainn.getResources().getString(R.string.BOILED_HAM), "boiled_ham", 105, 15, 30, 45, mainn.getString(R.string.onepiece), mainn.getString(R.string.twopieces), mainn.getString(R.string.threepieces),70,5,25),
    MARINATED_STEAK(mainn.getResources().getString(R.string.MARINATED_STEAK), "marinated_steak", 230, 460, 500, 540, mainn.getString(R.string.smallpiece), mainn.getString(R.string.mediumpiece), mainn.getString(R.string.largepiece),35,0,65),
    DONER_MEAT(mainn.getResources().getString(R.string.DONER_MEAT), "doner_meat", 260, 250, 350, 450, mainn.getString(R.string.smallserving), mainn.getString(R.string.mediumserving), mainn.getString(R.string.largeserving),35,5,60),
    DONER_MEAT_FRIED(mainn.getResources().getString(R.string.DONER_MEAT) + " " + mainn.getResources().getString(R.string.plusOil), "doner_meat", 280, 270, 370, 470, mainn.getString(R.string.smallserving), mainn.getString(R.string.mediumserving), mainn.getString(R.string.largeserving),30,5,65),
    /**
     * Low energy density makes heavy portions: 200*100/70 = 285.7, which rounds to 286 grams.
     */
    LABSKAUS(mainn.getResources().getString(R.string.LABSKAUS), "labskaus", 70, 200, 300, 400, mainn.getString(R.string.smallserving), mainn.getString(R.string.mediumserving), mainn.getString(R.string.largeserving),30,20,50),
    BEEF_JERKY(mainn.getResources().getString(R.string.BEEF_JERKY), "beef_jerky", 410, 70, 80, 90, mainn.getString(R.string.smallpiece), mainn.getString(R.string.mediumpiece), mainn.getString(R.string.largepiece),35,10,55),
    MEAT_ROULADE(mainn.getResources().getString(R.string.MEAT_ROULADE), "meat_roulade", 130, 250, 270, 290, mainn.getString(R.string.smallpiece), mainn.getString(R.string.mediumpiece), mainn.getString(R.string.largepiece),30,20,50),
    SCHNITZEL_ROLL(mainn.getResources().getString(R.string.SCHNITZEL_ROLL), "schnitzel_roll", 270, 350, 450, 550, mainn.getString(R.string.smallpiece), mainn.getString(R.string.mediumpiece), mainn.getString(R.string.largepiece),15,60,25),
    LIVER_CHEESE(mainn.getResources().getString(R.string.LIVER_CHEESE), "liver_cheese", 300, 120, 160, 200, mainn.getString(R.string.smallpiece), mainn.getString(R.string.mediumpiece), mainn.getString(R.string.largepiece),20,5,75),
    KASSLER(mainn.getResources().getString(R.string.KASSLER), "kassler", 150, 60, 80, 100, mainn.getString(R.string.smallpiece), mainn.getString(R.string.mediumpiece), mainn.getString(R.string.largepiece),60,0,40),
    MEAT_WRAPS(mainn.getResources().getString(R.string.MEAT_WRAPS), "meat_wraps", 150, 250, 300, 350, mainn.getString(R.string.smallserving), mainn.getString(R.string.mediumserving), mainn.getString(R.string.largeserving),35,35,30),
    CHICKEN_FRIED_S(mainn.getResources().getString(R.string.CHICKEN_FRIED_S), "chicken_fried_s", 215, 120, 160, 190, mainn.getString(R.string.smallpiece), mainn.getString(R.string.mediumpiece), mainn.getString(R.string.largepiece),35,15,50),
    CHICKEN_FRIED_NS(mainn.getResources().getString(R.string.CHICKEN_FRIED_NS), "chicken_fried", 215, 120, 160, 190, mainn.getString(R.string.smallpiece), mainn.getString(R.string.mediumpiece), mainn.getString(R.string.largepiece),45,15,40),
    /**
     * The semicolon after this last constant ends the constant list. Constants added at the end
     * must go before it, with a comma after this entry.
     */
    SAUSAGE_SALAD(mainn.getResources().getString(R.string.SAUSAGE_SALAD), "wurstsalat", 250, 400, 550, 700, mainn.getString(R.string.smallserving), mainn.getString(R.string.mediumserving), mainn.getString(R.string.largeserving),15,5,80);



    /**
     * Localized display text, fixed once at class initialization and possibly built by joining
     * several resource strings.
     */
    private final String full_Name;
    /**
     * Image identifier stored as a plain string, with nothing checking it against resources.
     * Several constants deliberately share the same value.
     */
    private final String imageName;
    /**
     * Energy per 100 g. Every gram accessor divides by it, so it has to be nonzero; every constant
     * here has a positive value.
     */
    private final int calories;
    /**
     * Energy of the small portion, which s_grams converts to a weight.
     */
    private final int s_cal;
    /**
     * Energy of the medium portion, which m_grams converts to a weight.
     */
    private final int m_cal;
    /**
     * Energy of the large portion, which l_grams converts to a weight.
     */
    private final int l_cal;
    /**
     * Localized label shown for the small portion, paired with s_cal.
     */
    private final String s_name;
    /**
     * Localized label shown for the medium portion, paired with m_cal.
     */
    private final String m_name;
    /**
     * Localized label shown for the large portion, paired with l_cal.
     */
    private final String l_name;
    /**
     * Protein share of the macro split. In every constant listed, protein, carbs and fat add up to
     * 100.
     */
    private final int protein;
    /**
     * Carbohydrate share of the macro split; it is 0 for many plain meats here.
     */
    private final int carbs;
    /**
     * Fat share of the macro split, making up the rest of the 100 alongside protein and carbs.
     */
    private final int fat;


    /**
     * Stores the arguments without any checks. Nothing enforces that calories is positive, that
     * s_cal <= m_cal <= l_cal, or that the three macro values sum to 100. Those rules hold only
     * because every row above is written that way.
     */
    Enum_Meat (String fullName, String imageName, int calories, int s_cal, int m_cal, int l_cal, String sname, String mname, String lname, int protein, int carbs, int fat){
        this.full_Name = fullName;
        this.imageName = imageName;
        this.calories = calories;
        this.s_cal = s_cal;
        this.m_cal= m_cal;
        this.l_cal= l_cal;
        this.s_name = sname;
        this.m_name = mname;
        this.l_name = lname;
        this.protein = protein;
        this.carbs = carbs;
        this.fat = fat;
    }
    /**
     * Energy per 100 g exactly as stored; it is also the divisor in the three gram accessors.
     */
    public int calories(){return calories;}
    /**
     * Small portion energy as stored; it is not scaled by weight.
     */
    public int s_calories(){return s_cal;}
    /**
     * Medium portion energy as stored.
     */
    public int m_calories(){return m_cal;}
    /**
     * Large portion energy as stored.
     */
    public int l_calories(){return l_cal;}
    /**
     * Grams = portion energy * 100 / energy per 100 g, computed in double and rounded half up by
     * adding 0.5 and truncating; this works because both values are positive. Example for STEAK:
     * 390*100/200 = 195.0, then 195.5 truncates to 195. If calories were 0, the division would
     * give Infinity (cast to Integer.MAX_VALUE), or NaN (cast to 0) when s_cal is also 0, rather
     * than throwing.
     */
    public int s_grams(){ double tmp = (s_cal*100.0/calories); return (int)(tmp+0.5); }
    /**
     * Same rounding as s_grams, applied to the medium portion. For LAMB, 180*100/300 = 60.0,
     * giving 60 grams.
     */
    public int m_grams(){ double tmp = (m_cal*100.0/calories); return (int)(tmp+0.5); }
    /**
     * Same rounding, applied to the large portion. For HAM, 140*100/165 = 84.85, then 85.35
     * truncates to 85.
     */
    public int l_grams(){ double tmp = (l_cal*100.0/calories); return (int)(tmp+0.5); }
    /**
     * Small portion label, resolved from resources at class initialization and returned unchanged.
     */
    public String sName(){return s_name;}
    /**
     * Medium portion label, resolved once at class initialization.
     */
    public String mName(){return m_name;}
    /**
     * Large portion label, resolved once at class initialization.
     */
    public String lName(){return l_name;}
    /**
     * Display name, which may combine several resource strings, such as a base name plus oil and
     * skin suffixes.
     */
    public String fullName(){return full_Name;}
    /**
     * Returns the raw image name string. Nothing here maps it to a drawable id or checks that one
     * exists.
     */
    public String imageName(){return imageName;}
    /**
     * Protein value as stored in the constant. Together with getCarbs and getFat it sums to 100
     * for every constant listed.
     */
    public int getProtein(){return protein;}
    /**
     * Carbohydrate value as stored, 0 for most plain cuts and highest for the breaded and
     * vegetarian entries.
     */
    public int getCarbs(){return carbs;}
    /**
     * Fat value as stored; with the other two it completes the 100 in every constant.
     */
    public int getFat(){return fat;}


}
