/*
 * Holds a fixed catalogue of breads, cereals, flours, nuts and seeds. Each constant carries a
 * display name, an image name and an energy value per 100 grams. It also has three portion sizes,
 * each with its calories and a label, plus a protein, carbs and fat split. The grams methods turn
 * a portion's calories back into a weight by dividing by that per-100-gram value. Every display
 * name and label is read through MainActivity.mainn while the enum class initializes, so that
 * reference must already point to a live context the first time any constant is touched. If it
 * does not, the class fails to initialize.
 */
package com.lorvaria.easyfit;

import com.lorvaria.swipeviews_tutorial1.R;

/**
 * The constructor arguments come in a fixed order: display name, image name, calories per 100 g,
 * then small, medium and large portion calories, then the three portion labels, then protein,
 * carbs and fat. Swapping two int arguments still compiles, so misplaced numbers only show up as
 * wrong portions or wrong grams.
 */
enum Enum_Breads {
    /**
     * For example, the small almond portion gives s_grams() = (int)(70*100/570.0 + 0.5) =
     * (int)12.78 = 12, and the medium one gives (int)(14000/570.0 + 0.5) = (int)25.06 = 25.
     */
    ALMOND(MainActivity.mainn.getResources().getString(R.string.ALMOND), "almond", 570,70, 140, 210, MainActivity.mainn.getString(R.string.tenpieces), MainActivity.mainn.getString(R.string.twentypieces), MainActivity.mainn.getString(R.string.thirtypieces),20,15,65),

    BREZEL(MainActivity.mainn.getResources().getString(R.string.BREZEL), "brezel", 350,210, 390, 480, MainActivity.mainn.getString(R.string.smallpiece), MainActivity.mainn.getString(R.string.mediumpiece), MainActivity.mainn.getString(R.string.largepiece),10,80,10),
    BREAD_ROLL_WHEAT(MainActivity.mainn.getResources().getString(R.string.BREAD_ROLL_WHEAT), "breadroll_wheat", 270, 150,200,250, MainActivity.mainn.getString(R.string.smallpiece), MainActivity.mainn.getString(R.string.mediumpiece), MainActivity.mainn.getString(R.string.largepiece),15,70,15),
    /**
     * The display name is built by joining two resource strings with a space, so it has no
     * resource of its own. Translations come from the two parts, and the joined text is fixed
     * once, in the locale active when the enum initializes.
     */
    BREAD_ROLL_CHOCOLATE(MainActivity.mainn.getResources().getString(R.string.BREAD_ROLL_WHEAT)+" "+MainActivity.mainn.getResources().getString(R.string.CHOCOLATE),"schokobroetchen",320,200,230,250, MainActivity.mainn.getString(R.string.smallpiece), MainActivity.mainn.getString(R.string.mediumpiece), MainActivity.mainn.getString(R.string.largepiece),10,80,10),
    BREAD_ROLL_WHOLE(MainActivity.mainn.getResources().getString(R.string.BREAD_ROLL_WHOLE), "breadroll_whole", 220, 130,180,230, MainActivity.mainn.getString(R.string.smallpiece), MainActivity.mainn.getString(R.string.mediumpiece), MainActivity.mainn.getString(R.string.largepiece),15,65, 20),
    BAGUETTE(MainActivity.mainn.getResources().getString(R.string.BAGUETTE), "baguette",250,300,400,500, MainActivity.mainn.getString(R.string.smallpiece), MainActivity.mainn.getString(R.string.mediumpiece), MainActivity.mainn.getString(R.string.largepiece),15,75,10),
    BAGUETTE_WHOLE(MainActivity.mainn.getResources().getString(R.string.BAGUETTE_WHOLE), "baguette_whole",245,290,380,480, MainActivity.mainn.getString(R.string.smallpiece), MainActivity.mainn.getString(R.string.mediumpiece), MainActivity.mainn.getString(R.string.largepiece),15,75,10),
    BREAD_GLUTENFREE(MainActivity.mainn.getResources().getString(R.string.BREAD_GLUTENFREE), "breadglutenfree",240,55,75,90, MainActivity.mainn.getString(R.string.smallpiece), MainActivity.mainn.getString(R.string.mediumpiece), MainActivity.mainn.getString(R.string.largepiece),15,70,15),
    BUTTERMILKBISCUIT(MainActivity.mainn.getResources().getString(R.string.BUTTERMILKBISCUIT),"buttermilkbiscuit",350,150,300, 450, MainActivity.mainn.getString(R.string.onepiece), MainActivity.mainn.getString(R.string.twopieces), MainActivity.mainn.getString(R.string.threepieces),12,72,16),
    BREADSTICKS(MainActivity.mainn.getResources().getString(R.string.BREADSTICKS),"breadsticks", 410, 40, 80,120, MainActivity.mainn.getString(R.string.onestick), MainActivity.mainn.getString(R.string.twosticks), MainActivity.mainn.getString(R.string.threesticks),16,79,5),
    BAGEL(MainActivity.mainn.getResources().getString(R.string.BAGEL), "bagel", 275, 175, 270,330, MainActivity.mainn.getString(R.string.smallpiece), MainActivity.mainn.getString(R.string.mediumpiece), MainActivity.mainn.getString(R.string.largepiece),16,79,5),
    CRISP_BREAD(MainActivity.mainn.getResources().getString(R.string.CRISP_BREAD), "crispbread", 370, 20, 40, 60, MainActivity.mainn.getString(R.string.onepiece), MainActivity.mainn.getString(R.string.twopieces), MainActivity.mainn.getString(R.string.threepieces),15,70,15),
    /**
     * This constant and PROTEIN_BREAD_LOWCARB share the image name "proteinbread", so the image
     * name cannot tell these constants apart.
     */
    PROTEIN_BREAD(MainActivity.mainn.getResources().getString(R.string.PROTEIN_BREAD), "proteinbread", 260, 40, 50,60, MainActivity.mainn.getString(R.string.smallpiece), MainActivity.mainn.getString(R.string.mediumpiece), MainActivity.mainn.getString(R.string.largepiece),30,60,10),
    /**
     * This one has the same image and portion calories as PROTEIN_BREAD and differs only in the
     * name suffix, the per-100 g energy and the nutrient split. Because of the lower energy value,
     * the same portion calories convert to more grams.
     */
    PROTEIN_BREAD_LOWCARB(MainActivity.mainn.getResources().getString(R.string.PROTEIN_BREAD)+" "+MainActivity.mainn.getResources().getString(R.string.LOWCARB), "proteinbread", 240, 40, 50,60, MainActivity.mainn.getString(R.string.smallpiece), MainActivity.mainn.getString(R.string.mediumpiece), MainActivity.mainn.getString(R.string.largepiece),40,40,20),
    CRISP_BREAD_WHOLE(MainActivity.mainn.getResources().getString(R.string.CRISP_BREAD_WHOLE), "crispbreadwhole", 420, 30, 60,90, MainActivity.mainn.getString(R.string.onepiece), MainActivity.mainn.getString(R.string.twopieces), MainActivity.mainn.getString(R.string.threepieces),15,75,10),
    OATMEAL(MainActivity.mainn.getResources().getString(R.string.OATMEAL), "oatmeal", 370, 150, 180, 220, MainActivity.mainn.getString(R.string.smallserving), MainActivity.mainn.getString(R.string.mediumserving), MainActivity.mainn.getString(R.string.largeserving),15,70,15),
    CHEESEBISCUIT(MainActivity.mainn.getResources().getString(R.string.CHEESEBISCUIT), "cheesbiscuit", 375, 110,220,330, MainActivity.mainn.getString(R.string.onepiece), MainActivity.mainn.getString(R.string.twopieces), MainActivity.mainn.getString(R.string.threepieces),10,45,45),
    CROISSANT(MainActivity.mainn.getResources().getString(R.string.CROISSANT), "croissant", 405,170, 230, 270, MainActivity.mainn.getString(R.string.smallpiece), MainActivity.mainn.getString(R.string.mediumpiece), MainActivity.mainn.getString(R.string.largepiece),8,45,47),
    WRAPS(MainActivity.mainn.getResources().getString(R.string.WRAPS), "wrap", 312, 95, 160, 220, MainActivity.mainn.getString(R.string.smallpiece), MainActivity.mainn.getString(R.string.mediumpiece), MainActivity.mainn.getString(R.string.largepiece),13,83,4),
    BREAD_PITA(MainActivity.mainn.getResources().getString(R.string.BREAD_PITA),"pitabread",275,125,145,165, MainActivity.mainn.getString(R.string.smallpiece), MainActivity.mainn.getString(R.string.mediumpiece), MainActivity.mainn.getString(R.string.largepiece),10,85,5),
    BREAD_PITA_WHOLE(MainActivity.mainn.getResources().getString(R.string.BREAD_PITA_WHOLE),"pitabreadwhole",300,140,165,190, MainActivity.mainn.getString(R.string.smallpiece), MainActivity.mainn.getString(R.string.mediumpiece), MainActivity.mainn.getString(R.string.largepiece),10,85,5),
    BREAD_MULTIGRAIN(MainActivity.mainn.getResources().getString(R.string.BREAD_MULTIGRAIN),"multigrainbread",310,90,110,130, MainActivity.mainn.getString(R.string.smallpiece), MainActivity.mainn.getString(R.string.mediumpiece), MainActivity.mainn.getString(R.string.largepiece),15,70,15),
    BREAD_WHITE(MainActivity.mainn.getResources().getString(R.string.BREAD_WHITE), "breadwhite", 295,80,100,120, MainActivity.mainn.getString(R.string.smallpiece), MainActivity.mainn.getString(R.string.mediumpiece), MainActivity.mainn.getString(R.string.largepiece),11,78,11),
    MUSLI(MainActivity.mainn.getResources().getString(R.string.MUSLI), "muesli", 340, 120, 240, 360, MainActivity.mainn.getString(R.string.onehand), MainActivity.mainn.getString(R.string.twohands), MainActivity.mainn.getString(R.string.threehands),20,70,10),
    TOAST_BREAD_WHITE(MainActivity.mainn.getResources().getString(R.string.TOAST_BREAD_WHITE), "toastwhitebread", 275,70,90,110, MainActivity.mainn.getString(R.string.smallpiece), MainActivity.mainn.getString(R.string.mediumpiece), MainActivity.mainn.getString(R.string.largepiece),14,74,12),
    TOAST_BREAD_WHOLE(MainActivity.mainn.getResources().getString(R.string.TOAST_BREAD_WHOLE), "toastwholebread",295,80,100,120, MainActivity.mainn.getString(R.string.smallpiece), MainActivity.mainn.getString(R.string.mediumpiece), MainActivity.mainn.getString(R.string.largepiece),9,75,16),
    FLATBREAD_ITALIAN(MainActivity.mainn.getResources().getString(R.string.FLATBREAD_ITALIAN),"tortillabread",320,180,360,520, MainActivity.mainn.getString(R.string.smallpiece), MainActivity.mainn.getString(R.string.mediumpiece), MainActivity.mainn.getString(R.string.largepiece),13,83,4),
    BUN_HAMBURGER(MainActivity.mainn.getResources().getString(R.string.BUN_HAMBURGER), "hamburgerbun", 280, 80, 160, 240, MainActivity.mainn.getString(R.string.smallpiece), MainActivity.mainn.getString(R.string.mediumpiece), MainActivity.mainn.getString(R.string.largepiece),13,70,17),
    BUN_HOTDOG(MainActivity.mainn.getResources().getString(R.string.BUN_HOTDOG),"hotdogbun",280,80,160,240, MainActivity.mainn.getString(R.string.smallpiece), MainActivity.mainn.getString(R.string.mediumpiece), MainActivity.mainn.getString(R.string.largepiece),11,77,12),
    /**
     * CORNFLAKES reuses the "muesli" image of MUSLI and its portions are counted in cups. Its fat
     * share of 0 is a valid value here, not a missing one.
     */
    CORNFLAKES(MainActivity.mainn.getResources().getString(R.string.CORNFLAKES), "muesli", 370, 110, 220, 330, MainActivity.mainn.getString(R.string.onecup), MainActivity.mainn.getString(R.string.twocups), MainActivity.mainn.getString(R.string.threecups),8,92,0),
    TORTILLA(MainActivity.mainn.getResources().getString(R.string.TORTILLA), "tortillabread", 265,50,100,150, MainActivity.mainn.getString(R.string.smallpiece), MainActivity.mainn.getString(R.string.mediumpiece), MainActivity.mainn.getString(R.string.largepiece),10,72,18),
    /**
     * The flour portions jump from one tablespoon to half a cup to a full cup. Because of this,
     * the three portion calories grow very unevenly here: 30, 225 and 450.
     */
    FLOUR_WHITE(MainActivity.mainn.getResources().getString(R.string.FLOUR_WHITE), "flourwhite", 360, 30, 225, 450, MainActivity.mainn.getString(R.string.onetbsp), MainActivity.mainn.getString(R.string.halfcup), MainActivity.mainn.getString(R.string.onecup),12,85,3),
    FLOUR_WHOLE(MainActivity.mainn.getResources().getString(R.string.FLOUR_WHOLE), "flourwhole", 340, 25, 210, 420, MainActivity.mainn.getString(R.string.onetbsp), MainActivity.mainn.getString(R.string.halfcup), MainActivity.mainn.getString(R.string.onecup),12,85,3),
    PISTACHIOS(MainActivity.mainn.getResources().getString(R.string.PISTACHIOS),"pistachio", 555, 30, 60,90, MainActivity.mainn.getString(R.string.tenpieces), MainActivity.mainn.getString(R.string.twentypieces), MainActivity.mainn.getString(R.string.thirtypieces),20,20,60),
    PEANUTS(MainActivity.mainn.getResources().getString(R.string.PEANUTS),"peanut", 600, 100, 200, 300, MainActivity.mainn.getString(R.string.tenpieces), MainActivity.mainn.getString(R.string.twentypieces), MainActivity.mainn.getString(R.string.thirtypieces),25,10,65),
    WALNUTS(MainActivity.mainn.getResources().getString(R.string.WALNUTS),"walnut", 650, 250, 500, 750, MainActivity.mainn.getString(R.string.tenpieces), MainActivity.mainn.getString(R.string.twentypieces), MainActivity.mainn.getString(R.string.thirtypieces),15,10,75),
    HAZELNUT(MainActivity.mainn.getResources().getString(R.string.HAZELNUT),"hazelnut", 620, 100, 200, 300, MainActivity.mainn.getString(R.string.tenpieces), MainActivity.mainn.getString(R.string.twentypieces), MainActivity.mainn.getString(R.string.thirtypieces),15,10,75),
    PARANUT(MainActivity.mainn.getResources().getString(R.string.PARANUT),"paranut", 600, 100, 200, 300, MainActivity.mainn.getString(R.string.tenpieces), MainActivity.mainn.getString(R.string.twentypieces), MainActivity.mainn.getString(R.string.thirtypieces),25,15,60),
    CASHEWS(MainActivity.mainn.getResources().getString(R.string.CASHEWS),"cashews",555,90,180,270, MainActivity.mainn.getString(R.string.tenpieces), MainActivity.mainn.getString(R.string.twentypieces), MainActivity.mainn.getString(R.string.thirtypieces),30,10,60),
    SUNFLOWERSEEDS(MainActivity.mainn.getString(R.string.SUNFLOWERSEEDS),"sunflowerseeds",560,30,60,90, MainActivity.mainn.getString(R.string.onehand), MainActivity.mainn.getString(R.string.twohands), MainActivity.mainn.getString(R.string.threehands),15,10,75),
    /**
     * Unlike most constants, the labels here start at three pieces and then go to ten and twenty.
     * The small, medium and large slots are only positions, not fixed meanings.
     */
    CHESTNUTS(MainActivity.mainn.getResources().getString(R.string.CHESTNUTS),"chestnut", 245, 60, 200, 400, MainActivity.mainn.getString(R.string.threepieces), MainActivity.mainn.getString(R.string.tenpieces), MainActivity.mainn.getString(R.string.twentypieces),15,75,10),
    PECANNUT(MainActivity.mainn.getResources().getString(R.string.PECANNUT),"pecannut", 690, 65, 200, 400, MainActivity.mainn.getString(R.string.threepieces), MainActivity.mainn.getString(R.string.tenpieces), MainActivity.mainn.getString(R.string.twentypieces),5,10,85),
    CHEESE_STRAW(MainActivity.mainn.getResources().getString(R.string.CHEESE_STRAW),"cheesestraw",300,300,350,400, MainActivity.mainn.getString(R.string.smallpiece), MainActivity.mainn.getString(R.string.mediumpiece), MainActivity.mainn.getString(R.string.largepiece),15,60,25),
    PUMPKIN_SEEDS(MainActivity.mainn.getResources().getString(R.string.PUMPKIN_SEEDS),"pumpin_seeds",595,60,80,100, MainActivity.mainn.getString(R.string.smallserving), MainActivity.mainn.getString(R.string.mediumserving), MainActivity.mainn.getString(R.string.largeserving),25,0,75),
    /**
     * SESAME_SEEDS reuses the "pumpin_seeds" image name of PUMPKIN_SEEDS.
     */
    SESAME_SEEDS(MainActivity.mainn.getResources().getString(R.string.SESAME_SEEDS),"pumpin_seeds",560,60,80,100, MainActivity.mainn.getString(R.string.smallserving), MainActivity.mainn.getString(R.string.mediumserving), MainActivity.mainn.getString(R.string.largeserving),10,15,75),
    /**
     * At 100 calories per 100 g, the grams methods return exactly the portion calories. For
     * example, s_grams() = (int)(7500/100.0 + 0.5) = 75.
     */
    RASPEBALL_DOUGH(MainActivity.mainn.getResources().getString(R.string.RASPEBALL_DOUGH),"raspeball_dough",100,75,150,250, MainActivity.mainn.getString(R.string.smallserving), MainActivity.mainn.getString(R.string.mediumserving), MainActivity.mainn.getString(R.string.largeserving),5,95,0),
    CORN_BREAD(MainActivity.mainn.getResources().getString(R.string.CORN_BREAD),"corn_bread",280,160,200,240, MainActivity.mainn.getString(R.string.smallpiece), MainActivity.mainn.getString(R.string.mediumpiece), MainActivity.mainn.getString(R.string.largepiece),10,60,30),
    FRY_BREAD(MainActivity.mainn.getResources().getString(R.string.FRY_BREAD),"fry_bread",300,200,300,400, MainActivity.mainn.getString(R.string.smallpiece), MainActivity.mainn.getString(R.string.mediumpiece), MainActivity.mainn.getString(R.string.largepiece),10,50,40),
    STOLLEN(MainActivity.mainn.getResources().getString(R.string.STOLLEN),"stollen",325,140,160,180, MainActivity.mainn.getString(R.string.smallpiece), MainActivity.mainn.getString(R.string.mediumpiece), MainActivity.mainn.getString(R.string.largepiece),5,70,25),
    TOAST_LOWCARB(MainActivity.mainn.getResources().getString(R.string.TOAST_LOWCARB),"toast_lowcarb",240,80,90,100, MainActivity.mainn.getString(R.string.smallpiece), MainActivity.mainn.getString(R.string.mediumpiece), MainActivity.mainn.getString(R.string.largepiece),40,15,45),
    COCONUT_BREAD(MainActivity.mainn.getResources().getString(R.string.COCONUT_BREAD),"coconut_bread",250,80,90,100, MainActivity.mainn.getString(R.string.smallpiece), MainActivity.mainn.getString(R.string.mediumpiece), MainActivity.mainn.getString(R.string.largepiece),15,20,65),
    ALMOND_BREAD(MainActivity.mainn.getResources().getString(R.string.ALMOND_BREAD),"almond_bread",370,170,180,190, MainActivity.mainn.getString(R.string.smallpiece), MainActivity.mainn.getString(R.string.mediumpiece), MainActivity.mainn.getString(R.string.largepiece),15,15,70),
    BREAD_BLACK(MainActivity.mainn.getResources().getString(R.string.BREAD_BLACK),"bread_black", 200, 50, 65, 80, MainActivity.mainn.getString(R.string.smallpiece), MainActivity.mainn.getString(R.string.mediumpiece), MainActivity.mainn.getString(R.string.largepiece),15,80,5),
    FILLED_BAGUETTE(MainActivity.mainn.getResources().getString(R.string.FILLED_BAGUETTE),"filled_baguette",300,50,75,100, MainActivity.mainn.getString(R.string.smallslice), MainActivity.mainn.getString(R.string.mediumslice), MainActivity.mainn.getString(R.string.largeslice),10,55,35),
    LYE_STICK(MainActivity.mainn.getResources().getString(R.string.LYE_STICK),"laugenstange", 260, 250, 350, 450, MainActivity.mainn.getString(R.string.smallpiece),MainActivity.mainn.getString(R.string.mediumpiece), MainActivity.mainn.getString(R.string.largepiece),10,75,15),
    PARATHA(MainActivity.mainn.getResources().getString(R.string.PARATHA),"paratha",350, 280,350,400, MainActivity.mainn.getString(R.string.smallpiece), MainActivity.mainn.getString(R.string.mediumpiece), MainActivity.mainn.getString(R.string.largepiece),7,50,43),
    PARATHA_WHOLE(MainActivity.mainn.getResources().getString(R.string.PARATHA)+" "+ MainActivity.mainn.getResources().getString(R.string.WHOLE),"parathawhole",280,220,280,350, MainActivity.mainn.getString(R.string.smallpiece), MainActivity.mainn.getString(R.string.mediumpiece), MainActivity.mainn.getString(R.string.largepiece),10,65,25),
    FLAX(MainActivity.mainn.getResources().getString(R.string.FLAX),"flaxseeds",530,55,110,165, MainActivity.mainn.getString(R.string.onetbsp), MainActivity.mainn.getString(R.string.twotbsp), MainActivity.mainn.getString(R.string.threetbsp),10,20,70);

    /**
     * Localized display name. Since the field is final and set during enum initialization, it
     * never follows a later change of locale.
     */
    private final String full_Name;
    /**
     * Plain key for this item's picture. It is not unique: several constants share one value.
     */
    private final String imageName;
    /**
     * Energy per 100 grams. It is the divisor in every grams method, so it must stay above zero.
     * Each constant here uses at least 100.
     */
    private final int calories;
    /**
     * Calories of the small portion. In every constant, the small, medium and large values rise in
     * that order.
     */
    private final int s_cal;
    private final int m_cal;
    private final int l_cal;    // small, medium, large(l)
    /**
     * Localized labels for the three portions, resolved once at class initialization. Each label
     * lines up with the calorie field of the same letter.
     */
    private final String s_name;
    private final String m_name;
    private final String l_name;
    /**
     * In every constant, protein, carbs and fat add up to exactly 100, so callers can treat the
     * three as shares of a whole.
     */
    private final int protein;
    private final int carbs;
    private final int fat;

    /**
     * Only copies the arguments into final fields. No check is made that calories is positive or
     * that the three nutrient values add up to 100, so new constants must keep both rules by hand.
     */
    Enum_Breads(String Full_Name, String imageName, int calories, int s_cal, int m_cal, int l_cal, String s_name,String m_name,String l_name,int protein,int carbs,int fat ){
        this.full_Name = Full_Name;
        this.imageName = imageName;
        this.calories = calories;
        this.s_cal = s_cal;
        this.m_cal = m_cal;
        this.l_cal = l_cal;
        this.s_name = s_name;
        this.m_name = m_name;
        this.l_name = l_name;
        this.protein = protein;
        this.carbs = carbs;
        this.fat = fat;
    }
    /**
     * Energy per 100 g, not per portion. Use s_calories, m_calories or l_calories for the amount
     * of a chosen portion.
     */
    public int calories(){
        return this.calories;
    }
    /**
     * Calories of the small portion as entered in the constant. Unlike s_grams, this involves no
     * rounding.
     */
    public int s_calories(){
        return this.s_cal;
    }

    /**
     * Medium-portion calories, paired with the mName() label and with m_grams().
     */
    public int m_calories(){
        return this.m_cal;
    }
    /**
     * Large-portion calories, paired with the lName() label and with l_grams().
     */
    public int l_calories(){
        return this.l_cal;
    }

    /**
     * Derives the small portion's weight from its calories and the per-100 g energy: grams = s_cal
     * * 100 / calories, rounded to the nearest whole gram.
     */
    public int s_grams(){
        // The product s_cal*100 is formed in int, then the division runs in double so the fraction
        // survives. Adding 0.5 before the int cast rounds halves upward for these positive values.
        // For example, BREZEL gives 21000/350.0 + 0.5 = 60.5, which becomes 60.
        double tmp = ((double) (this.s_cal*100)/(double) this.calories) + 0.5;
        return (int) tmp;
    }
    /**
     * Same conversion for the medium portion. For BREZEL, 39000/350.0 = 111.43, plus 0.5 gives
     * 111.93, which truncates to 111 grams.
     */
    public int m_grams(){
        double tmp = ((double) (this.m_cal*100)/(double) this.calories)+ 0.5;
        return (int) tmp;
    }
    /**
     * Same conversion for the large portion. For WALNUTS, 75000/650.0 = 115.38, plus 0.5 gives
     * 115.88, which becomes 115 grams.
     */
    public int l_grams(){
        double tmp = ((double) (this.l_cal*100)/(double) this.calories)+ 0.5;
        return (int) tmp;
    }
    /**
     * Label shown with the small portion, such as a piece or a hand. It is fixed in the locale
     * current when the enum was first loaded.
     */
    public String sName(){
        return this.s_name;
    }

    /**
     * Label for the medium portion. It belongs with m_calories() and m_grams().
     */
    public String mName(){
        return this.m_name;
    }
    /**
     * Label for the large portion. It belongs with l_calories() and l_grams().
     */
    public String lName(){
        return this.l_name;
    }

    /**
     * Returns the name resolved at class initialization. For composite constants, this is the two
     * resource strings joined by a space.
     */
    public String fullName(){ return this.full_Name; }

    /**
     * The same value can come from more than one constant, for example CORNFLAKES and MUSLI. It
     * can pick a picture but cannot be turned back into a constant.
     */
    public String imageName(){ return this.imageName; }

    /**
     * Protein share of the item. Together with getCarbs() and getFat(), it adds up to 100 in every
     * constant.
     */
    public int getProtein(){ return this.protein;}
    /**
     * Carbohydrate share. It ranges from 0 in PUMPKIN_SEEDS to 95 in RASPEBALL_DOUGH.
     */
    public int getCarbs(){ return this.carbs;}
    /**
     * Fat share. It is 0 for CORNFLAKES and RASPEBALL_DOUGH, so a caller dividing by it must
     * handle zero.
     */
    public int getFat(){ return this.fat;}
}
