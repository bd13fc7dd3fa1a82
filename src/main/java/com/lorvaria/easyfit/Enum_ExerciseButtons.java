/*
 * Defines a fixed catalogue of exercise entries. Each entry holds a display name, an image name
 * and three intensity levels, and each level has a label and four calorie values keyed by the
 * suffixes 60, 70, 80 and 95. Every label is looked up through the static MainActivity.mainn while
 * the enum class is first initialized, so MainActivity.mainn must already be set before any code
 * touches this type. If it is not, initialization throws and the type stays unusable for the rest
 * of the process. The constructor copies its seventeen arguments into final fields, and the
 * getters return them unchanged, so the catalogue is read-only once built.
 */
package com.lorvaria.easyfit;

import com.lorvaria.swipeviews_tutorial1.R;

/**
 * Package-private, so only classes in com.lorvaria.easyfit can use it. values() returns the
 * constants in the order listed, and ordinal() numbers them the same way. Inserting, removing or
 * reordering a constant shifts the ordinal of every constant after it, so anything kept by
 * position would then refer to a different exercise.
 */
enum Enum_ExerciseButtons {

    /**
     * Each argument list follows the constructor layout: localized name, image name, then three
     * blocks of one label plus four ints. BURNED_CALORIES is the only constant whose three labels
     * are empty strings and whose twelve calorie values are all 0, so every calorie getter on it
     * returns 0 whichever level or column is asked for.
     */
    BURNED_CALORIES(MainActivity.mainn.getResources().getString(R.string.BURNED_CALORIES), "fire_128px", "", 0, 0, 0, 0,
            "", 0, 0, 0, 0, "", 0, 0, 0, 0),
    /**
     * The relaxed label is used for all three levels, with the same 110, 140, 180, 210 each time,
     * so every level gives identical numbers.
     */
    SAUNA(MainActivity.mainn.getResources().getString(R.string.SAUNA), "sauna", MainActivity.mainn.getString(R.string.relaxed), 110, 140, 180, 210,
            MainActivity.mainn.getString(R.string.relaxed), 110, 140, 180, 210, MainActivity.mainn.getString(R.string.relaxed), 110, 140, 180, 210),
    /**
     * Worked layout for AQUASPORT: easyName is the relaxed text with 300, 340, 380, 420 in the
     * _60, _70, _80 and _95 fields. mediumName is medium with 320, 360, 400, 440, and hardName is
     * fast with 340, 380, 420, 460.
     */
    AQUASPORT(MainActivity.mainn.getResources().getString(R.string.AQUASPORT), "aquasport", MainActivity.mainn.getString(R.string.relaxed), 300, 340, 380, 420,
            MainActivity.mainn.getString(R.string.medium), 320, 360, 400, 440, MainActivity.mainn.getString(R.string.fast), 340, 380, 420, 460),
    /**
     * Each getString call here runs once, during class initialization. The resulting text is
     * frozen into final fields, so a locale change after that does not alter what the getters
     * return until the process restarts.
     */
    MOTORRAD(MainActivity.mainn.getResources().getString(R.string.MOTORRAD), "motorcycle", MainActivity.mainn.getString(R.string.relaxed), 180, 200, 220, 240,
            MainActivity.mainn.getString(R.string.medium), 200, 220, 240, 260, MainActivity.mainn.getString(R.string.fast), 220, 240, 260, 280),
    GARDENWORK(MainActivity.mainn.getResources().getString(R.string.GARDENWORK), "homegardenwork", MainActivity.mainn.getString(R.string.relaxed), 200, 250, 300, 350,
            MainActivity.mainn.getString(R.string.medium), 300, 350, 400, 450, MainActivity.mainn.getString(R.string.fast), 350, 400, 450, 500),
    /**
     * The middle label differs between constants (tempo here; elsewhere medium, training,
     * bodybuilding, speed, intermediate). Callers should display mediumName() rather than assume a
     * fixed word, and the same holds for the easy and hard labels.
     */
    STAIRS_UP(MainActivity.mainn.getResources().getString(R.string.STAIRS_UP), "stairsup", MainActivity.mainn.getString(R.string.relaxed), 300, 375, 480, 550,
            MainActivity.mainn.getString(R.string.tempo), 500, 600, 700, 800, MainActivity.mainn.getString(R.string.fast), 550, 650, 750, 850),
    SNOW_WALKING(MainActivity.mainn.getResources().getString(R.string.SNOW_WALKING), "snowwalking", MainActivity.mainn.getString(R.string.relaxed), 270, 340, 480, 520,
            MainActivity.mainn.getString(R.string.tempo), 470, 580, 660, 760, MainActivity.mainn.getString(R.string.fast), 520, 620, 720, 820),
    /**
     * HULAHOOP, AEROBICS and BODYPUMP carry identical labels and numbers. They are separate
     * literals, so editing one row leaves the other two unchanged.
     */
    HULAHOOP(MainActivity.mainn.getResources().getString(R.string.HULAHOOP), "hulahoop", MainActivity.mainn.getString(R.string.light), 270, 360, 430, 505,
            MainActivity.mainn.getString(R.string.medium), 370, 460, 530, 605, MainActivity.mainn.getString(R.string.fast), 470, 560, 630, 665),
    NORDIC_WALKING(MainActivity.mainn.getResources().getString(R.string.NORDIC_WALKING), "nordicwalking", MainActivity.mainn.getString(R.string.relaxed), 250, 290, 340, 380,
            MainActivity.mainn.getString(R.string.tempo), 250, 310, 350, 390, MainActivity.mainn.getString(R.string.fast), 260, 320, 360, 410),
    /**
     * The line break falls after the medium block here, but the argument order is the usual one.
     * Easy is slow with 235, 280, 320, 370; medium is tempo with 450, 550, 650, 750; hard is
     * racing with 700, 840, 980, 1100.
     */
    CYCLING(MainActivity.mainn.getResources().getString(R.string.CYCLING), "cycling", MainActivity.mainn.getString(R.string.slow), 235, 280, 320, 370, MainActivity.mainn.getString(R.string.tempo), 450, 550, 650, 750,
            MainActivity.mainn.getString(R.string.racing), 700, 840, 980, 1100),
    CYCLING_STATIONARY(MainActivity.mainn.getResources().getString(R.string.CYCLING_STATIONARY), "stationarycycling", MainActivity.mainn.getString(R.string.slow), 250, 280, 320, 350,
            MainActivity.mainn.getString(R.string.medium), 280, 350, 390, 420, MainActivity.mainn.getString(R.string.fast), 350, 400, 450, 500),
    ARCHERY(MainActivity.mainn.getResources().getString(R.string.ARCHERY), "archery", MainActivity.mainn.getString(R.string.relaxed), 200, 250, 280, 300,
            MainActivity.mainn.getString(R.string.training), 210, 260, 290, 310, MainActivity.mainn.getString(R.string.competetiongame), 220, 270, 300, 320),
    /**
     * The medium block is split across the wrap: 370 on the next line is medium_calories_95, and
     * the advanced block follows it.
     */
    YOGA(MainActivity.mainn.getResources().getString(R.string.YOGA), "yoga", MainActivity.mainn.getString(R.string.beginner), 180, 230, 280, 320, MainActivity.mainn.getString(R.string.intermediate), 230, 280, 330,
            370, MainActivity.mainn.getString(R.string.advanced), 280, 330, 380, 420),
    /**
     * The level labels here are endurance, bodybuilding and strength rather than speeds. For
     * example, hard_calories_60 is 350 and hard_calories_95 is 590.
     */
    WEIGHTTRAINING(MainActivity.mainn.getResources().getString(R.string.WEIGHTTRAINING), "weighttraining", MainActivity.mainn.getString(R.string.endurance), 180, 210, 250, 280,
            MainActivity.mainn.getString(R.string.bodybuilding), 250, 320, 390, 460, MainActivity.mainn.getString(R.string.strength), 350, 420, 500, 590),
    AEROBICS(MainActivity.mainn.getResources().getString(R.string.AEROBICS), "aerobics", MainActivity.mainn.getString(R.string.light), 270, 360, 430, 505,
            MainActivity.mainn.getString(R.string.medium), 370, 460, 530, 605, MainActivity.mainn.getString(R.string.fast), 470, 560, 630, 665),
    ROWING(MainActivity.mainn.getResources().getString(R.string.ROWING), "rowingmachine", MainActivity.mainn.getString(R.string.light), 210, 245, 290, 330,
            MainActivity.mainn.getString(R.string.medium), 410, 490, 570, 690, MainActivity.mainn.getString(R.string.heavy), 500, 600, 700, 800),
    CIRCUIT(MainActivity.mainn.getResources().getString(R.string.CIRCUIT), "circuittraining", MainActivity.mainn.getString(R.string.light), 370, 460, 550, 650,
            MainActivity.mainn.getString(R.string.medium), 470, 560, 650, 750, MainActivity.mainn.getString(R.string.heavy), 550, 650, 720, 800),
    DANCING(MainActivity.mainn.getResources().getString(R.string.DANCING), "dancing", MainActivity.mainn.getString(R.string.relaxed), 200, 250, 300, 350,
            MainActivity.mainn.getString(R.string.medium), 300, 350, 400, 450, MainActivity.mainn.getString(R.string.fast), 350, 400, 450, 500),
    BILLIARDS(MainActivity.mainn.getResources().getString(R.string.BILLIARDS), "billiards", MainActivity.mainn.getString(R.string.light), 150, 180, 200, 230,
            MainActivity.mainn.getString(R.string.training), 170, 200, 220, 250, MainActivity.mainn.getString(R.string.competetiongame), 190, 220, 240, 270),
    /**
     * VOLLEYBALL, HANDBALL and TENNIS share the same twelve values and labels. A change meant for
     * all three has to be made in each row.
     */
    VOLLEYBALL(MainActivity.mainn.getResources().getString(R.string.VOLLEYBALL), "volleyball", MainActivity.mainn.getString(R.string.light), 420, 500, 600, 700,
            MainActivity.mainn.getString(R.string.training), 600, 700, 840, 980, MainActivity.mainn.getString(R.string.competetiongame), 700, 840, 980, 1110),
    /**
     * RUNNING starts at the tempo label for its easy level. Its hard_calories_95 of 1400 is the
     * largest value in the table.
     */
    RUNNING(MainActivity.mainn.getResources().getString(R.string.RUNNING), "running", MainActivity.mainn.getString(R.string.tempo), 720, 850, 1000, 1200,
            MainActivity.mainn.getString(R.string.fast), 820, 950, 1100, 1300, MainActivity.mainn.getString(R.string.racing), 920, 1050, 1200, 1400),
    TRACK(MainActivity.mainn.getResources().getString(R.string.TRACK), "track", MainActivity.mainn.getString(R.string.tempo), 600, 700, 800, 900,
            MainActivity.mainn.getString(R.string.speed), 650, 750, 850, 950, MainActivity.mainn.getString(R.string.speedendurance), 700, 800, 900, 1000),
    TREADMILL(MainActivity.mainn.getResources().getString(R.string.TREADMILL), "treadmill", MainActivity.mainn.getString(R.string.relaxed), 240, 340, 480, 520,
            MainActivity.mainn.getString(R.string.tempo), 470, 580, 660, 760, MainActivity.mainn.getString(R.string.fast), 520, 620, 720, 820),
    BASKETBALL(MainActivity.mainn.getResources().getString(R.string.BASKETBALL), "basketball", MainActivity.mainn.getString(R.string.light), 350, 420, 490, 560,
            MainActivity.mainn.getString(R.string.training), 450, 520, 590, 660, MainActivity.mainn.getString(R.string.competetiongame), 550, 620, 690, 760),
    BOXING(MainActivity.mainn.getResources().getString(R.string.BOXING), "boxing", MainActivity.mainn.getString(R.string.light), 530, 630, 730, 830,
            MainActivity.mainn.getString(R.string.training), 630, 730, 830, 930, MainActivity.mainn.getString(R.string.competetiongame), 700, 850, 980, 1120),
    /**
     * FOOTBALL and RUGBY are identical rows, as are HOCKEY and ROCKCLIMBING, and SOCCER and
     * WATER_POLO.
     */
    FOOTBALL(MainActivity.mainn.getResources().getString(R.string.FOOTBALL), "football", MainActivity.mainn.getString(R.string.light), 470, 560, 650, 750,
            MainActivity.mainn.getString(R.string.training), 500, 570, 630, 740, MainActivity.mainn.getString(R.string.competetiongame), 530, 630, 730, 830),
    GYMNASTICS(MainActivity.mainn.getResources().getString(R.string.GYMNASTICS), "gymnastics", MainActivity.mainn.getString(R.string.light), 240, 280, 330, 370,
            MainActivity.mainn.getString(R.string.training), 280, 330, 370, 420, MainActivity.mainn.getString(R.string.competetiongame), 390, 460, 520, 600),
    GYMNASTIC_BALL(MainActivity.mainn.getResources().getString(R.string.GYMNASTIC_BALL), "gymnasticball", MainActivity.mainn.getString(R.string.light), 180, 230, 280, 320,
            MainActivity.mainn.getString(R.string.medium), 230, 280, 330, 370, MainActivity.mainn.getString(R.string.fast), 280, 330, 380, 420),
    HANDBALL(MainActivity.mainn.getResources().getString(R.string.HANDBALL), "handball", MainActivity.mainn.getString(R.string.light), 420, 500, 600, 700,
            MainActivity.mainn.getString(R.string.training), 600, 700, 840, 980, MainActivity.mainn.getString(R.string.competetiongame), 700, 840, 980, 1110),
    /**
     * The numbers match PING_PONG, but the hard label differs: racing here, competetiongame there.
     * Identical values do not imply identical labels.
     */
    PADDLEBOAT(MainActivity.mainn.getResources().getString(R.string.PADDLEBOAT), "paddleboat", MainActivity.mainn.getString(R.string.light), 230, 280, 330, 370,
            MainActivity.mainn.getString(R.string.training), 240, 290, 340, 380, MainActivity.mainn.getString(R.string.racing), 250, 310, 350, 400),
    PING_PONG(MainActivity.mainn.getResources().getString(R.string.PING_PONG), "pingpong", MainActivity.mainn.getString(R.string.light), 230, 280, 330, 370,
            MainActivity.mainn.getString(R.string.training), 240, 290, 340, 380, MainActivity.mainn.getString(R.string.competetiongame), 250, 310, 350, 400),
    GOLF(MainActivity.mainn.getResources().getString(R.string.GOLF), "golf", MainActivity.mainn.getString(R.string.light), 200, 250, 300, 350,
            MainActivity.mainn.getString(R.string.training), 250, 300, 350, 400, MainActivity.mainn.getString(R.string.competetiongame), 350, 400, 450, 500),
    HORSEBACKRIDING(MainActivity.mainn.getResources().getString(R.string.HORSEBACKRIDING), "horsebackriding", MainActivity.mainn.getString(R.string.light), 200, 250, 300, 350,
            MainActivity.mainn.getString(R.string.training), 300, 350, 400, 460, MainActivity.mainn.getString(R.string.competetiongame), 450, 500, 570, 620),
    MARTIALARTS(MainActivity.mainn.getResources().getString(R.string.MARTIALARTS), "martialarts", MainActivity.mainn.getString(R.string.light), 500, 600, 700, 810,
            MainActivity.mainn.getString(R.string.training), 600, 700, 810, 900, MainActivity.mainn.getString(R.string.competetiongame), 700, 810, 900, 1000),
    ROCKCLIMBING(MainActivity.mainn.getResources().getString(R.string.ROCKCLIMBING), "rockclimbing", MainActivity.mainn.getString(R.string.light), 470, 560, 650, 750,
            MainActivity.mainn.getString(R.string.training), 560, 650, 750, 830, MainActivity.mainn.getString(R.string.competetiongame), 650, 750, 800, 900),
    KAYAKING(MainActivity.mainn.getResources().getString(R.string.KAYAKING), "kayaking", MainActivity.mainn.getString(R.string.relaxed), 300, 350, 400, 450,
            MainActivity.mainn.getString(R.string.training), 320, 370, 420, 470, MainActivity.mainn.getString(R.string.competetiongame), 350, 400, 450, 500),
    JUMPINGROPE(MainActivity.mainn.getResources().getString(R.string.JUMPINGROPE), "jumpingrope", MainActivity.mainn.getString(R.string.light), 370, 460, 530, 605,
            MainActivity.mainn.getString(R.string.tempo), 470, 560, 630, 665, MainActivity.mainn.getString(R.string.fast), 570, 660, 730, 765),
    SOCCER(MainActivity.mainn.getResources().getString(R.string.SOCCER), "soccer", MainActivity.mainn.getString(R.string.light), 600, 700, 800, 900,
            MainActivity.mainn.getString(R.string.training), 650, 750, 850, 950, MainActivity.mainn.getString(R.string.competetiongame), 700, 800, 900, 1000),
    HOCKEY(MainActivity.mainn.getResources().getString(R.string.HOCKEY), "hockey", MainActivity.mainn.getString(R.string.light), 470, 560, 650, 750,
            MainActivity.mainn.getString(R.string.training), 560, 650, 750, 830, MainActivity.mainn.getString(R.string.competetiongame), 650, 750, 800, 900),
    BASEBALL(MainActivity.mainn.getResources().getString(R.string.BASEBALL), "baseball", MainActivity.mainn.getString(R.string.light), 370, 460, 530, 605,
            MainActivity.mainn.getString(R.string.training), 470, 560, 630, 665, MainActivity.mainn.getString(R.string.competetiongame), 570, 660, 730, 765),
    RUGBY(MainActivity.mainn.getResources().getString(R.string.RUGBY), "rugby", MainActivity.mainn.getString(R.string.light), 470, 560, 650, 750,
            MainActivity.mainn.getString(R.string.training), 500, 570, 630, 740, MainActivity.mainn.getString(R.string.competetiongame), 530, 630, 730, 830),
    TENNIS(MainActivity.mainn.getResources().getString(R.string.TENNIS), "tennis", MainActivity.mainn.getString(R.string.light), 420, 500, 600, 700,
            MainActivity.mainn.getString(R.string.training), 600, 700, 840, 980, MainActivity.mainn.getString(R.string.competetiongame), 700, 840, 980, 1110),
    SWIMMING(MainActivity.mainn.getResources().getString(R.string.SWIMMING), "swimming", MainActivity.mainn.getString(R.string.light), 500, 610, 720, 820,
            MainActivity.mainn.getString(R.string.training), 600, 700, 800, 900, MainActivity.mainn.getString(R.string.competetiongame), 700, 800, 900, 1000),
    FENCING(MainActivity.mainn.getResources().getString(R.string.FENCING), "fencing", MainActivity.mainn.getString(R.string.light), 320, 380, 450, 510,
            MainActivity.mainn.getString(R.string.training), 370, 460, 550, 650, MainActivity.mainn.getString(R.string.competetiongame), 470, 560, 650, 750),
    BADMINTON(MainActivity.mainn.getResources().getString(R.string.BADMINTON), "badminton", MainActivity.mainn.getString(R.string.light), 260, 320, 370, 420,
            MainActivity.mainn.getString(R.string.training), 310, 370, 420, 470, MainActivity.mainn.getString(R.string.competetiongame), 360, 420, 470, 520),
    /**
     * The hard label comes from R.string.running, which is a separate resource from
     * R.string.RUNNING that names the RUNNING constant. Renaming one does not touch the other.
     */
    JOGGING(MainActivity.mainn.getResources().getString(R.string.JOGGING), "jogging", MainActivity.mainn.getString(R.string.slow), 240, 340, 480, 520,
            MainActivity.mainn.getString(R.string.tempo), 470, 580, 660, 760, MainActivity.mainn.getString(R.string.running), 520, 620, 720, 820),
    DARTS(MainActivity.mainn.getResources().getString(R.string.DARTS), "darts", MainActivity.mainn.getString(R.string.light), 150, 210, 250, 280,
            MainActivity.mainn.getString(R.string.training), 160, 220, 260, 290, MainActivity.mainn.getString(R.string.competetiongame), 170, 230, 270, 300),
    /**
     * DARTS and BOWLING hold the same values and labels in separate rows.
     */
    BOWLING(MainActivity.mainn.getResources().getString(R.string.BOWLING), "bowling", MainActivity.mainn.getString(R.string.light), 150, 210, 250, 280,
            MainActivity.mainn.getString(R.string.training), 160, 220, 260, 290, MainActivity.mainn.getString(R.string.competetiongame), 170, 230, 270, 300),
    DIVING(MainActivity.mainn.getResources().getString(R.string.DIVING), "diving", MainActivity.mainn.getString(R.string.relaxed), 410, 490, 570, 650,
            MainActivity.mainn.getString(R.string.training), 430, 500, 580, 660, MainActivity.mainn.getString(R.string.fast), 450, 510, 590, 670),
    ICE_SKATING(MainActivity.mainn.getResources().getString(R.string.ICE_SKATING), "iceskating", MainActivity.mainn.getString(R.string.light), 325, 390, 450, 510,
            MainActivity.mainn.getString(R.string.training), 410, 500, 570, 650, MainActivity.mainn.getString(R.string.competetiongame), 530, 630, 730, 830),
    ROLLER_BLADING(MainActivity.mainn.getResources().getString(R.string.ROLLER_BLADING), "rollerblades", MainActivity.mainn.getString(R.string.light), 600, 700, 800, 900,
            MainActivity.mainn.getString(R.string.training), 700, 800, 900, 1000, MainActivity.mainn.getString(R.string.competetiongame), 750, 850, 950, 1150),
    TRAMPOLINE(MainActivity.mainn.getResources().getString(R.string.TRAMPOLINE), "trampoline", MainActivity.mainn.getString(R.string.relaxed), 200, 250, 280, 300,
            MainActivity.mainn.getString(R.string.tempo), 210, 260, 290, 310, MainActivity.mainn.getString(R.string.fast), 220, 270, 300, 320),
    ELLIPTICAL(MainActivity.mainn.getResources().getString(R.string.ELLIPTICAL), "elliptical", MainActivity.mainn.getString(R.string.light), 320, 380, 450, 510,
            MainActivity.mainn.getString(R.string.medium), 410, 500, 570, 650, MainActivity.mainn.getString(R.string.heavy), 620, 740, 850, 970),
    SURFING(MainActivity.mainn.getResources().getString(R.string.SURFING), "surfing", MainActivity.mainn.getString(R.string.relaxed), 180, 200, 240, 280,
            MainActivity.mainn.getString(R.string.training), 200, 220, 260, 300, MainActivity.mainn.getString(R.string.fast), 220, 240, 280, 320),
    WATER_POLO(MainActivity.mainn.getResources().getString(R.string.WATER_POLO), "waterpolo", MainActivity.mainn.getString(R.string.light), 600, 700, 800, 900,
            MainActivity.mainn.getString(R.string.training), 650, 750, 850, 950, MainActivity.mainn.getString(R.string.competetiongame), 700, 800, 900, 1000),
    SKIING(MainActivity.mainn.getResources().getString(R.string.SKIING), "skiing", MainActivity.mainn.getString(R.string.light), 320, 380, 450, 510,
            MainActivity.mainn.getString(R.string.training), 370, 460, 550, 650, MainActivity.mainn.getString(R.string.competetiongame), 470, 560, 650, 750),
    WALKING(MainActivity.mainn.getResources().getString(R.string.WALKING), "walking", MainActivity.mainn.getString(R.string.relaxed), 230, 280, 330, 370,
            MainActivity.mainn.getString(R.string.tempo), 240, 290, 340, 380, MainActivity.mainn.getString(R.string.fast), 250, 310, 350, 400),
    BODYWEIGHT_EXERCISES(MainActivity.mainn.getResources().getString(R.string.BODYWEIGHT_EXERCISES), "bodyweight_exercises", MainActivity.mainn.getString(R.string.light), 180, 210, 250, 280,
            MainActivity.mainn.getString(R.string.medium), 200, 230, 270, 300, MainActivity.mainn.getString(R.string.fast), 220, 250, 290, 320),
    /**
     * The image name golf is the same one GOLF uses, so both entries show the same image. Looking
     * up a constant by image name cannot tell the two apart.
     */
    MINIGOLF(MainActivity.mainn.getResources().getString(R.string.MINIGOLF), "golf", MainActivity.mainn.getString(R.string.light), 150, 180, 210, 250,
            MainActivity.mainn.getString(R.string.medium), 160, 190, 220, 260, MainActivity.mainn.getString(R.string.fast), 170, 200, 230, 270),
    KETTLEBELL(MainActivity.mainn.getResources().getString(R.string.KETTLEBELL), "kettlebell", MainActivity.mainn.getString(R.string.light), 400, 420, 440, 460,
            MainActivity.mainn.getString(R.string.medium), 450, 470, 490, 510, MainActivity.mainn.getString(R.string.fast), 500, 520, 540, 560),
    SPINNING(MainActivity.mainn.getResources().getString(R.string.SPINNING), "spinning", MainActivity.mainn.getString(R.string.light), 400, 440, 460, 480,
            MainActivity.mainn.getString(R.string.medium), 460, 480, 500, 520, MainActivity.mainn.getString(R.string.fast), 520, 540, 560, 580),
    /**
     * The semicolon closes the constant list; anything declared after it belongs to the enum body.
     * Adding a constant means inserting it before this point with a comma.
     */
    BODYPUMP(MainActivity.mainn.getResources().getString(R.string.BODYPUMP), "bodypump", MainActivity.mainn.getString(R.string.light), 270, 360, 430, 505,
            MainActivity.mainn.getString(R.string.medium), 370, 460, 530, 605, MainActivity.mainn.getString(R.string.fast), 470, 560, 630, 665);






    /**
     * Localized display name resolved during class initialization; fullName() returns it.
     */
    private final String full_Name;
    /**
     * A plain string, not an R identifier. It is not unique across constants, since GOLF and
     * MINIGOLF both hold golf.
     */
    private final String imageName;
    /**
     * Labels of the three levels, fixed at class initialization. They are empty strings only for
     * BURNED_CALORIES and identical across levels for SAUNA.
     */
    private final String easyName;
    private final String mediumName;
    private final String hardName;
    /**
     * Four ints per level, one per suffix 60, 70, 80, 95. The code attaches no unit or formula to
     * the suffix. Because these are twelve named fields rather than an array, a caller picking a
     * level and column has to map that choice to the right getter itself.
     */
    private final int easy_calories_60;
    private final int easy_calories_70;
    private final int easy_calories_80;
    private final int easy_calories_95;
    /**
     * Medium-level values in the same four columns. They are set from the ints that follow
     * mediumName in each constant.
     */
    private final int medium_calories_60;
    private final int medium_calories_70;
    private final int medium_calories_80;
    private final int medium_calories_95;
    /**
     * Hard-level values in the same four columns. They are set from the last four ints of each
     * constant.
     */
    private final int hard_calories_60;
    private final int hard_calories_70;
    private final int hard_calories_80;
    private final int hard_calories_95;

    /**
     * The parameters interleave each label with its four values, unlike the field block above,
     * which lists the ints first. A new constant must follow this parameter order. Since all
     * twelve numbers are plain int, swapping two of them still compiles. No checks are made, so
     * zero, negative or unordered values are stored as given.
     */
    Enum_ExerciseButtons(String fullName, String imageName, String easyName, int easy_calories_60, int easy_calories_70,
                         int easy_calories_80, int easy_calories_95, String mediumName, int medium_calories_60, int medium_calories_70,
                         int medium_calories_80, int medium_calories_95, String hardName, int hard_calories_60,
                         int hard_calories_70, int hard_calories_80, int hard_calories_95) {

        // Every final field must be assigned exactly once in this constructor, or the enum does
        // not compile. The order of these assignments has no effect because each targets a
        // distinct field.
        this.easy_calories_60 = easy_calories_60;
        this.easy_calories_70 = easy_calories_70;
        this.easy_calories_80 = easy_calories_80;
        this.easy_calories_95 = easy_calories_95;
        this.medium_calories_60 = medium_calories_60;
        this.medium_calories_70 = medium_calories_70;
        this.medium_calories_80 = medium_calories_80;
        this.medium_calories_95 = medium_calories_95;
        this.hard_calories_60 = hard_calories_60;
        this.hard_calories_70 = hard_calories_70;
        this.hard_calories_80 = hard_calories_80;
        this.hard_calories_95 = hard_calories_95;

        // The fullName parameter is stored in the differently named field full_Name. The getter
        // fullName() reads that field back.
        this.full_Name = fullName;
        this.imageName = imageName;
        this.easyName = easyName;
        this.mediumName = mediumName;
        this.hardName = hardName;
    }

    /**
     * Returns the text captured at class initialization; it is not re-read from resources on each
     * call.
     */
    public String fullName() {
        return full_Name;
    }

    /**
     * Returns the stored string as written in the constant, for example stairsup for STAIRS_UP.
     */
    public String imageName() {
        return imageName;
    }

    /**
     * For SAUNA the three label getters all return the relaxed text; for BURNED_CALORIES they all
     * return empty strings.
     */
    public String easyName() {
        return easyName;
    }

    /**
     * Comes from the second string argument after the image name, for example tempo for STAIRS_UP
     * or intermediate for YOGA.
     */
    public String mediumName() {
        return mediumName;
    }

    /**
     * Comes from the third label argument, for example racing for CYCLING or heavy for ROWING.
     */
    public String hardName() {
        return hardName;
    }

    /**
     * First slot of the easy block, for example 235 for CYCLING and 0 for BURNED_CALORIES.
     */
    public int easy_calories_60() {
        return easy_calories_60;
    }

    public int easy_calories_70() {
        return easy_calories_70;
    }

    public int easy_calories_80() {
        return easy_calories_80;
    }

    /**
     * Last slot of the easy block, for example 520 for JOGGING.
     */
    public int easy_calories_95() {
        return easy_calories_95;
    }

    /**
     * First value after mediumName, for example 250 for WEIGHTTRAINING.
     */
    public int medium_calories_60() {
        return medium_calories_60;
    }

    public int medium_calories_70() {
        return medium_calories_70;
    }

    public int medium_calories_80() {
        return medium_calories_80;
    }

    /**
     * For YOGA this is the 370 that sits alone on the wrapped line after the intermediate block.
     */
    public int medium_calories_95() {
        return medium_calories_95;
    }

    /**
     * First value after hardName, for example 920 for RUNNING.
     */
    public int hard_calories_60() {
        return hard_calories_60;
    }

    public int hard_calories_70() {
        return hard_calories_70;
    }

    public int hard_calories_80() {
        return hard_calories_80;
    }

    /**
     * Last argument of each constant, for example 1400 for RUNNING, the highest in the table, and
     * 0 for BURNED_CALORIES.
     */
    public int hard_calories_95() {
        return hard_calories_95;
    }


}
