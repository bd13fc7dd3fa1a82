/*
 * Holds a fixed catalogue of dishes as enum constants. Each one carries a localized display name,
 * an image key, a reference calorie value, calorie totals and localized labels for three portion
 * sizes, and three macronutrient figures. Every display string is read from the app's string
 * resources through the statically imported mainn when the enum class is initialized, so mainn
 * must already point to a usable context before any constant is touched. The constructor only
 * stores its arguments and the accessors return them, except the three grams methods, which derive
 * a portion weight by scaling that portion's calories against the reference value.
 */
package com.lorvaria.easyfit;

import static com.lorvaria.easyfit.MainActivity.mainn;

import com.lorvaria.swipeviews_tutorial1.R;

/**
 * Package-private, so only code in com.lorvaria.easyfit can name these constants. Java creates all
 * constants in one static initializer on first use. If mainn is null at that moment, the resulting
 * NullPointerException surfaces as ExceptionInInitializerError, and later uses of the class fail
 * with NoClassDefFoundError. Resource strings are resolved once and kept in final fields, so a
 * language change after loading does not reach these names.
 */
enum Enum_Cultural {
    //FULLNAME, IMAGENAME, CALORIES, S_CAL, M_CAL, L_CAL, S_NAME,M_NAME, L_NAME, P, CH, F

    FALAFEL_PLATE(mainn.getResources().getString(R.string.FALAFEL_PLATE),"falafelteller",350,350,700,1050,mainn.getString(R.string.oneplate), mainn.getString(R.string.twoplates), mainn.getString(R.string.threeplates), 25,50,25),
    SCHNITZEL(mainn.getResources().getString(R.string.SCHNITZEL),"schnizel",250,250,500,750,mainn.getString(R.string.oneplate), mainn.getString(R.string.twoplates), mainn.getString(R.string.threeplates), 45, 15, 40),
    SPARGEL(mainn.getResources().getString(R.string.SPARGEL),"spargelhollandaise",350,350,700,1050,mainn.getString(R.string.oneplate), mainn.getString(R.string.twoplates), mainn.getString(R.string.threeplates), 15, 35, 50),
    GRUEHNKOHL_WURST(mainn.getResources().getString(R.string.GRUEHNKOHL_WURST),"gruenkohlwurst",430,430,860,1290,mainn.getString(R.string.oneplate), mainn.getString(R.string.twoplates), mainn.getString(R.string.threeplates), 35,6,59),
    SOUPALOIGNON(mainn.getResources().getString(R.string.SOUPALOIGNON),"soupleonion",370,370,740,1110,mainn.getString(R.string.onebowl), mainn.getString(R.string.twobowls), mainn.getString(R.string.threebowls), 30,50,20),
    FLAMBEE(mainn.getResources().getString(R.string.FLAMBEE),"flambee",250,250,500,750,mainn.getString(R.string.onepiece), mainn.getString(R.string.twopieces), mainn.getString(R.string.threepieces), 10, 70, 20),
    RATATOUILLE(mainn.getResources().getString(R.string.RATATOUILLE),"rattatouille",90,90,180,270,mainn.getString(R.string.oneplate), mainn.getString(R.string.twoplates), mainn.getString(R.string.threeplates), 4,30,66),
    POTATO_SALAD(mainn.getResources().getString(R.string.POTATO_SALAD),"potatosalad",175,175,350,525,mainn.getString(R.string.oneplate), mainn.getString(R.string.twoplates), mainn.getString(R.string.threeplates), 17,30,53),

    PULPO_ALA_GALLEGA(mainn.getResources().getString(R.string.PULPO_ALA_GALLEGA),"puplogallega",170,170,340,510,mainn.getString(R.string.onebowl), mainn.getString(R.string.twobowls), mainn.getString(R.string.threebowls),35,25,40),

    /**
     * Reference 320 with a small portion of 160 gives s_grams of 160*100/320 + 0.5 = 50.5,
     * truncated to 50. The medium portion of 320 gives 100 and the large portion of 480 gives 150.
     */
    KABAB_HALABI(mainn.getResources().getString(R.string.KABAB_HALABI),"kebab",320,160,320,480,mainn.getString(R.string.onepiece), mainn.getString(R.string.twopieces), mainn.getString(R.string.threepieces),50,15,35),
    KEBBEH(mainn.getResources().getString(R.string.KEBBEH),"kebbeh",120,120,240,360,mainn.getString(R.string.onepiece), mainn.getString(R.string.twopieces), mainn.getString(R.string.threepieces),18,60,22),
    FATTEH(mainn.getResources().getString(R.string.FATTEH),"fatteh",350,350,700,1050,mainn.getString(R.string.onebowl), mainn.getString(R.string.twobowls), mainn.getString(R.string.threebowls),20,65,15),
    /**
     * Portion calories well below the reference give small weights: 55*100/400 = 13.75, plus 0.5
     * is 14.25, so s_grams returns 14, and m_grams and l_grams return 16 and 19.
     */
    MEHSHI(mainn.getResources().getString(R.string.MEHSHI),"mehshi",400,55,65,75,mainn.getString(R.string.smallpiece), mainn.getString(R.string.mediumpiece), mainn.getString(R.string.largepiece),15,70,15),
    /**
     * The reference value 80 is below the small portion's 160, so s_grams is 200, m_grams 400 and
     * l_grams 600. Any portion above the reference yields more than 100.
     */
    SOMTAM(mainn.getResources().getString(R.string.SOMTAM),"somtam",80,160,320,480,mainn.getString(R.string.oneplate), mainn.getString(R.string.twoplates), mainn.getString(R.string.threeplates),30,45,25),
    SPRINGROLLS(mainn.getResources().getString(R.string.SPRINGROLLS),"springrolls",160,160,320,480,mainn.getString(R.string.onepiece), mainn.getString(R.string.twopieces), mainn.getString(R.string.threepieces),33,33,34),
    SPRINGROLLS_VEGGIE(mainn.getResources().getString(R.string.SPRINGROLLS_VEGGIE),"springrollsveggie",130,130,260,390,mainn.getString(R.string.onepiece), mainn.getString(R.string.twopieces), mainn.getString(R.string.threepieces), 25, 45, 30),

    GONGBAO_CHICKEN(mainn.getResources().getString(R.string.GONGBAO_CHICKEN),"gongbaochicken",360,360,720,1080,mainn.getString(R.string.oneplate), mainn.getString(R.string.twoplates), mainn.getString(R.string.threeplates),40,40,20),

    SOBA(mainn.getResources().getString(R.string.SOBA),"soba",340,340,680,1020,mainn.getString(R.string.oneplate), mainn.getString(R.string.twoplates), mainn.getString(R.string.threeplates),14,82,4),

    BUTTERCHICKEN(mainn.getResources().getString(R.string.BUTTERCHICKEN),"butterchicken",160,320,640,960,mainn.getString(R.string.oneplate), mainn.getString(R.string.twoplates), mainn.getString(R.string.threeplates),45,16,39),
    ROGAN_JOSH(mainn.getResources().getString(R.string.ROGAN_JOSH),"roganjosh",150,300,600,900,mainn.getString(R.string.oneplate), mainn.getString(R.string.twoplates), mainn.getString(R.string.threeplates),9,30,61),
    HYDERABADI_BIRYANI(mainn.getResources().getString(R.string.HYDERABADI_BIRYANI),"hyderabadibiryani",150,300,600,900,mainn.getString(R.string.oneplate), mainn.getString(R.string.twoplates), mainn.getString(R.string.threeplates),41,45,14),

    /**
     * The small-size label joins two resource strings with a space, while the medium and large
     * labels are single strings. Callers get the joined text as one value from sName.
     */
    DOLMATHIKA(mainn.getResources().getString(R.string.DOLMATHIKA),"dolmades",355,355,710,1065,mainn.getString(R.string.oneplate) + " " + mainn.getString(R.string.tenpieces), mainn.getString(R.string.twoplates), mainn.getString(R.string.threeplates),15,70,15),
    GYROS(mainn.getResources().getString(R.string.GYROS),"gyros",340,500,1000,1500,mainn.getString(R.string.oneplate), mainn.getString(R.string.twoplates), mainn.getString(R.string.threeplates),50,15,35),

    MOQUECA(mainn.getResources().getString(R.string.MOQUECA),"moqueca",130,260,520,780,mainn.getString(R.string.onebowl), mainn.getString(R.string.twobowls), mainn.getString(R.string.threebowls),80,15,5),
    ACARAJE(mainn.getResources().getString(R.string.ACARAJE),"acaraje",290,435,870,1305,mainn.getString(R.string.onepiece), mainn.getString(R.string.twopieces), mainn.getString(R.string.threepieces),15,55,30),
    FEIJOADA(mainn.getResources().getString(R.string.FEIJOADA),"feijoada",150,300,600,900,mainn.getString(R.string.onebowl), mainn.getString(R.string.twobowls), mainn.getString(R.string.threebowls),30,45,25),

    SOLJANKA(mainn.getResources().getString(R.string.SOLJANKA),"soljanka",70,140,280,420,mainn.getString(R.string.onebowl), mainn.getString(R.string.twobowls), mainn.getString(R.string.threebowls),20,60,20),

    /**
     * Uses plain small/medium/large labels. A small portion of 450 against reference 210 gives
     * s_grams of 450*100/210 = 214.29, plus 0.5, truncated to 214.
     */
    DOENER_PLATE(mainn.getResources().getString(R.string.DOENER_PLATE),"doenerteller",210,450,650,800,mainn.getString(R.string.small), mainn.getString(R.string.medium), mainn.getString(R.string.large),50,15,35),

    MALDUM(mainn.getResources().getString(R.string.MALDUM),"maldum",350,600,750,900,mainn.getString(R.string.smallserving), mainn.getString(R.string.mediumserving), mainn.getString(R.string.largeserving),40,20,40),


    MJADDARA(mainn.getResources().getString(R.string.MJADDARA),"mjaddara",300,500,650,800,mainn.getString(R.string.smallserving), mainn.getString(R.string.mediumserving), mainn.getString(R.string.largeserving),10,60,30),

    MAULTASCHEN_MEAT(mainn.getResources().getString(R.string.MAULTASCHEN_MEAT),"maultaschenmeat",210,100,200,300,mainn.getString(R.string.onepiece), mainn.getString(R.string.twopieces), mainn.getString(R.string.threepieces),20,50,30),
    MAULTASCHEN_VEGGIE(mainn.getResources().getString(R.string.MAULTASCHEN_VEGGIE),"maultaschenveggie",200,90,180,270,mainn.getString(R.string.smallserving), mainn.getString(R.string.mediumserving), mainn.getString(R.string.largeserving),10,60,30),

    POUTINE(mainn.getResources().getString(R.string.POUTINE),"poutine",300,700,800,900,mainn.getString(R.string.smallserving), mainn.getString(R.string.mediumserving), mainn.getString(R.string.largeserving),10,45,45),

    NASIGORENG(mainn.getResources().getString(R.string.NASIGORENG),"nasigoreng",160,320,480,640,mainn.getString(R.string.smallserving), mainn.getString(R.string.mediumserving), mainn.getString(R.string.largeserving),15,50,35),
    NASIGORENG_FROZEN(mainn.getResources().getString(R.string.NASIGORENG_FROZEN),"nasigorengfrozen",90,180,270,320,mainn.getString(R.string.smallserving), mainn.getString(R.string.mediumserving), mainn.getString(R.string.largeserving),15,50,35),

    PELMENI(mainn.getResources().getString(R.string.PELMENI),"pelmeni",135,300,450,600,mainn.getString(R.string.smallserving), mainn.getString(R.string.mediumserving), mainn.getString(R.string.largeserving),45,35,20),

    BEEF_CURRY(mainn.getResources().getString(R.string.BEEF_CURRY),"beef_curry",180,450,600,750,mainn.getString(R.string.smallserving), mainn.getString(R.string.mediumserving), mainn.getString(R.string.largeserving),40,15,45),

    CHICKEN_CURRY(mainn.getResources().getString(R.string.CHICKEN_CURRY),"chicken_curry",120,300,450,600,mainn.getString(R.string.smallserving), mainn.getString(R.string.mediumserving), mainn.getString(R.string.largeserving),40,15,45),

    CHOP_SUEY(mainn.getResources().getString(R.string.CHOP_SUEY),"chop_suey",125,300,400,500,mainn.getString(R.string.smallserving), mainn.getString(R.string.mediumserving), mainn.getString(R.string.largeserving),20,60,20),

    THAI_CURRY(mainn.getResources().getString(R.string.THAI_CURRY),"thai_curry",120,300,400,500,mainn.getString(R.string.smallserving), mainn.getString(R.string.mediumserving), mainn.getString(R.string.largeserving),20,60,20),

    CRISPY_DUCK(mainn.getResources().getString(R.string.CRISPY_DUCK),"crispy_duck",350,450,550,650,mainn.getString(R.string.smallserving), mainn.getString(R.string.mediumserving), mainn.getString(R.string.largeserving),30,20,50),

    FARMERS_BREAKFAST(mainn.getResources().getString(R.string.FARMERS_BREAKFAST),"farmers_breakfast",145,400,500,600,mainn.getString(R.string.smallserving), mainn.getString(R.string.mediumserving), mainn.getString(R.string.largeserving),10,30,60),

    COBB_SALAD(mainn.getResources().getString(R.string.COBB_SALAD),"cobb_salad",125,150,250,350,mainn.getString(R.string.smallserving), mainn.getString(R.string.mediumserving), mainn.getString(R.string.largeserving),20,15,65),

    BISCUITS_N_GRAVY(mainn.getResources().getString(R.string.BISCUITS_N_GRAVY),"biscuits_n_gravy",230,400,500,600,mainn.getString(R.string.smallpiece), mainn.getString(R.string.mediumpiece), mainn.getString(R.string.largepiece),10,35,55),

    CRAB_CAKE(mainn.getResources().getString(R.string.CRAB_CAKE),"crab_cake",170,100,125,150,mainn.getString(R.string.smallpiece), mainn.getString(R.string.mediumpiece), mainn.getString(R.string.largepiece),55,5,40),

    CIOPPINO(mainn.getResources().getString(R.string.CIOPPINO),"cioppino",110,160,200,240,mainn.getString(R.string.smallserving), mainn.getString(R.string.mediumserving), mainn.getString(R.string.largeserving),40,40,20),

    LOBSTER_ROLLS(mainn.getResources().getString(R.string.LOBSTER_ROLLS),"lobster_rolls",200,600,700,800,mainn.getString(R.string.smallpiece), mainn.getString(R.string.mediumpiece), mainn.getString(R.string.largepiece),15,35,50),

    FRITO_PIE(mainn.getResources().getString(R.string.FRITO_PIE),"frito_pie",300,800,1000,1200,mainn.getString(R.string.smallserving), mainn.getString(R.string.mediumserving), mainn.getString(R.string.largeserving),10,30,60),

    REUBEN_SANDWICH(mainn.getResources().getString(R.string.REUBEN_SANDWICH),"reuben_sandwich",260,400,500,600,mainn.getString(R.string.smallpiece), mainn.getString(R.string.mediumpiece), mainn.getString(R.string.largepiece),20,25,55),

    CABBAGE_ROLL(mainn.getResources().getString(R.string.CABBAGE_ROLL),"cabbage_roll",100,100,120,140,mainn.getString(R.string.smallpiece), mainn.getString(R.string.mediumpiece), mainn.getString(R.string.largepiece),25,25,40),

    METT_BREADROLL(mainn.getResources().getString(R.string.METT_BREADROLL),"mett_breadroll",240,350,400,450,mainn.getString(R.string.smallpiece), mainn.getString(R.string.mediumpiece), mainn.getString(R.string.largepiece),20,45,35),

    SAUERBRATEN(mainn.getResources().getString(R.string.SAUERBRATEN),"sauerbraten",160,160,250,300,mainn.getString(R.string.smallserving), mainn.getString(R.string.mediumserving), mainn.getString(R.string.largeserving),45,20,35),

    PORK_KNUCKLE(mainn.getResources().getString(R.string.PORK_KNUCKLE),"pork_knuckle",190,250,350,450,mainn.getString(R.string.smallserving), mainn.getString(R.string.mediumserving), mainn.getString(R.string.largeserving),30,15,55),

    FLAEDLE(mainn.getResources().getString(R.string.FLAEDLE),"flaedle",300,250,350,450,mainn.getString(R.string.smallserving), mainn.getString(R.string.mediumserving), mainn.getString(R.string.largeserving),15,40,45),

    MOZZARELLA_POCKET(mainn.getResources().getString(R.string.MOZZARELLA_POCKET),"mozzarella_pocket",240,300,400,500,mainn.getString(R.string.smallpiece), mainn.getString(R.string.mediumpiece), mainn.getString(R.string.largepiece),15,60,25),

    ROESTI_FRESH(mainn.getResources().getString(R.string.ROESTI_FRESH),"roesti_fresh",265,170,200,230,mainn.getString(R.string.smallserving), mainn.getString(R.string.mediumserving), mainn.getString(R.string.largeserving),5,55,40),

    ROESTI_FROZEN(mainn.getResources().getString(R.string.ROESTI_FROZEN),"roesti_frozen",210,140,160,200,mainn.getString(R.string.smallserving), mainn.getString(R.string.mediumserving), mainn.getString(R.string.largeserving),5,50,45),

    GRILLED_VEGGIE_CHEESE(mainn.getResources().getString(R.string.GRILLED_VEGGIE_CHEESE),"grilled_veggie_cheese",150,300,350,400,mainn.getString(R.string.smallserving), mainn.getString(R.string.mediumserving), mainn.getString(R.string.largeserving),25,20,55),

    FILLED_ZUCChINI(mainn.getResources().getString(R.string.FILLED_ZUCChINI),"filled_succhini",250,380,410,450,mainn.getString(R.string.smallserving), mainn.getString(R.string.mediumserving), mainn.getString(R.string.largeserving),15,50,35),

    BRAZILIAN_FISHBREW(mainn.getResources().getString(R.string.BRAZILIAN_FISHBREW),"brazilian_fishbrew",250,180,200,220,mainn.getString(R.string.smallserving), mainn.getString(R.string.mediumserving), mainn.getString(R.string.largeserving),45,15,40),

    EGGPLANT_PIZZA(mainn.getResources().getString(R.string.EGGPLANT_PIZZA),"eggplant_pizza",100,80,100,120,mainn.getString(R.string.smallserving), mainn.getString(R.string.mediumserving), mainn.getString(R.string.largeserving),20,15,65),

    CILANTRO_SALSA(mainn.getResources().getString(R.string.CILANTRO_SALSA),"cilantro_salsa",25,40,50,60,mainn.getString(R.string.smallserving), mainn.getString(R.string.mediumserving), mainn.getString(R.string.largeserving),15,80,5),


    FOUL_MUDAMMAS(mainn.getResources().getString(R.string.FOUL_MUDAMMAS),"foul_mudammas",60,120,140,160,mainn.getString(R.string.smallserving), mainn.getString(R.string.mediumserving), mainn.getString(R.string.largeserving),20,55,25),

    FATTOUSH(mainn.getResources().getString(R.string.FATTOUSH),"fattoush",90,150,200,250,mainn.getString(R.string.smallserving), mainn.getString(R.string.mediumserving), mainn.getString(R.string.largeserving),10,55,35),

    MANSAF(mainn.getResources().getString(R.string.MANSAF),"mansaf",260,700,800,900,mainn.getString(R.string.smallserving), mainn.getString(R.string.mediumserving), mainn.getString(R.string.largeserving),25,35,40),

    /**
     * Shares the reference value 350 with FALAFEL_PLATE but uses piece-sized portions. s_grams is
     * 50*100/350 = 14.29, plus 0.5 is 14.79, returned as 14.
     */
    FALAFEL_PIECES(mainn.getResources().getString(R.string.FALAFEL_PIECES),"falafel_pieces",350,50,75,100,mainn.getString(R.string.smallpiece), mainn.getString(R.string.mediumpiece), mainn.getString(R.string.largepiece),15,40,45),

    SHAKSHUKA(mainn.getResources().getString(R.string.SHAKSHUKA),"shakshuka",90,400,500,600,mainn.getString(R.string.smallserving), mainn.getString(R.string.mediumserving), mainn.getString(R.string.largeserving),20,40,40),

    /**
     * This row labels its sizes with a tablespoon string and two serving strings, so the s/m/l
     * label fields are positional slots rather than fixed size words. s_grams is 80*100/270 =
     * 29.63, plus 0.5, truncated to 30.
     */
    TAHINA(mainn.getResources().getString(R.string.TAHINA),"tahina",270,80,350,500,mainn.getString(R.string.onetbsp), mainn.getString(R.string.smallserving), mainn.getString(R.string.largeserving),25,25,50),

    MUSAKA(mainn.getResources().getString(R.string.MUSAKA),"musaka",120,400,500,600,mainn.getString(R.string.smallserving), mainn.getString(R.string.mediumserving), mainn.getString(R.string.largeserving),30,20,50),

    BABA_GANOUJ(mainn.getResources().getString(R.string.BABA_GANOUJ),"baba_ganouj",60,10,90,180,mainn.getString(R.string.onetbsp), mainn.getString(R.string.smallserving), mainn.getString(R.string.largeserving),5,25,70),

    /**
     * The constructor accepts portion values in any order. Here the medium value 150 sits below
     * the small value 220, giving s_grams 200 and m_grams 150*100/110 + 0.5 = 136.86, returned as
     * 136.
     */
    MULUKHIA(mainn.getResources().getString(R.string.MULUKHIA),"mulukhia",110,220,150,300,mainn.getString(R.string.onecup), mainn.getString(R.string.smallserving), mainn.getString(R.string.largeserving),15,35,50),

    OFE_NSALA(mainn.getResources().getString(R.string.OFE_NSALA),"ofe_nsala",280,280,320,420,mainn.getString(R.string.onecup), mainn.getString(R.string.smallserving), mainn.getString(R.string.largeserving),35,20,45),

    OGBONO_SOUP(mainn.getResources().getString(R.string.OGBONO_SOUP),"ogbono_soup",45,90,120,150,mainn.getString(R.string.smallserving), mainn.getString(R.string.mediumserving), mainn.getString(R.string.largeserving),30,30,40),

    PLANTAIN_FRIED(mainn.getResources().getString(R.string.PLANTAIN_FRIED),"plantain_fried",250,250,350,600,mainn.getString(R.string.smallserving), mainn.getString(R.string.mediumserving), mainn.getString(R.string.largeserving),5,55,40),

    PLANTAIN_BOILED(mainn.getResources().getString(R.string.PLANTAIN_BOILED),"plantain_boiled",110,110,180,250,mainn.getString(R.string.smallserving), mainn.getString(R.string.mediumserving), mainn.getString(R.string.largeserving),5,90,5),

    OFE_ONUGBU(mainn.getResources().getString(R.string.OFE_ONUGBU),"ofe_onugbu",200,400,500,600,mainn.getString(R.string.smallserving), mainn.getString(R.string.mediumserving), mainn.getString(R.string.largeserving),35,15,50),

    FILLED_PEPPERS(mainn.getResources().getString(R.string.FILLED_PEPPERS),"filled_peppers",150,350,500,650,mainn.getString(R.string.smallserving), mainn.getString(R.string.mediumserving), mainn.getString(R.string.largeserving),20,50,30),

    CURRY_SAUSAGE(mainn.getResources().getString(R.string.CURRY_SAUSAGE),"currywurst",240,400,550,700,mainn.getString(R.string.smallserving), mainn.getString(R.string.mediumserving), mainn.getString(R.string.largeserving),15,25,60),

    /**
     * The display name joins two resource strings with a space. The BOREK part is shared with the
     * next constant and only the second part differs.
     */
    BOREK_MEAT(mainn.getResources().getString(R.string.BOREK) + " " + mainn.getResources().getString(R.string.MEAT),"boerekmeat",280,140,170,200,mainn.getString(R.string.smallpiece),mainn.getString(R.string.mediumpiece),mainn.getString(R.string.largepiece),10,40,50),


    BOREK_CHEESE(mainn.getResources().getString(R.string.BOREK) + " " + mainn.getResources().getString(R.string.CHEESE),"boerekcheese",330,170,200,240,mainn.getString(R.string.smallpiece),mainn.getString(R.string.mediumpiece),mainn.getString(R.string.largepiece),15,45,40),

    /**
     * The semicolon ends the constant list. values() and ordinal() follow declaration order, so
     * inserting or moving a constant shifts the ordinal of every constant after it.
     */
    KATMER(mainn.getResources().getString(R.string.KATMER) + " " + mainn.getResources().getString(R.string.CHEESE),"katmer",240,240,320,450,mainn.getString(R.string.small),mainn.getString(R.string.medium),mainn.getString(R.string.large),8,42,50);




    /**
     * All fields are final and set once in the constructor, so each constant's data stays fixed
     * for as long as the class is loaded.
     */
    private final String full_Name;
    private final String imageName;
    /**
     * calories is the reference value the grams methods divide by; s_cal, m_cal and l_cal are the
     * calorie totals of the three portions. Every row here supplies a positive reference value.
     */
    private final int calories, s_cal, m_cal, l_cal;
    /**
     * Localized labels for the three sizes, in the same s, m, l order as the calorie fields they
     * pair with.
     */
    private final String s_name,m_name,l_name;
    /**
     * Macronutrient figures from the last three columns, stored without any check on their range
     * or their total.
     */
    private final int protein, carbs, fat;

    /**
     * Enum constructors are implicitly private, so the constants above are the only instances.
     * Arguments are stored exactly as passed, with no validation.
     */
    Enum_Cultural(String fullName, String imageName, int calories, int s_calories, int m_calories, int l_calories, String sname, String mname, String lname, int protein, int carbs, int fat) {
        this.full_Name = fullName;
        this.imageName = imageName;
        this.calories = calories;
        this.s_cal = s_calories;
        this.m_cal = m_calories;
        this.l_cal = l_calories;
        this.s_name = sname;
        this.m_name = mname;
        this.l_name = lname;
        this.protein = protein;
        this.carbs = carbs;
        this.fat = fat;

    }

    /**
     * Returns the reference calorie value that the grams methods scale against, not the calories
     * of any one portion.
     */
    public int calories() {
        return calories;
    }

    /**
     * Calorie total for the small portion. It pairs with sName for its label and with s_grams for
     * its weight.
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
     * Computes the small portion's weight as s_cal * 100 / calories in double arithmetic, then
     * adds 0.5 and casts, which rounds half up for the non-negative values used here. The 100.0
     * literal forces floating-point division, so fractions survive until rounding. A calories
     * value of zero would give Infinity, which the int cast turns into Integer.MAX_VALUE.
     */
    public int s_grams() {
        double tmp = (this.s_cal * 100.0)/this.calories + 0.5;
        return (int) tmp;
    }
    /**
     * Same scaling as s_grams, applied to m_cal. For FALAFEL_PLATE this is 700*100/350 + 0.5 =
     * 200.5, returned as 200.
     */
    public int  m_grams() {
        double tmp = (this.m_cal * 100.0)/this.calories + 0.5;
        return (int) tmp;
    }
    /**
     * Same scaling as s_grams, applied to l_cal. For DOENER_PLATE this is 800*100/210 = 380.95,
     * plus 0.5 is 381.45, returned as 381.
     */
    public int  l_grams() {
        double tmp = (this.l_cal * 100.0)/this.calories + 0.5;
        return (int) tmp;
    }

    /**
     * Returns the small-size label resolved at class load, which may be plate, piece, tablespoon,
     * cup or serving wording depending on the row.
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
     * Display name resolved from resources when the enum loaded; some rows combine two strings
     * joined by a space.
     */
    public String fullName() {return full_Name; }

    /**
     * Returns the image key exactly as written in the constant's row; the enum never resolves it
     * to a resource itself.
     */
    public String imageName() {
        return imageName;
    }


    /**
     * Returns the first macronutrient column unchanged; getCarbs and getFat return the second and
     * third columns the same way.
     */
    public int getProtein() {
        return protein;
    }


    public int getCarbs() {
        return carbs;
    }


    public int getFat() {
        return fat;
    }

}
