/*
 * Pairs attribute-set arrays with fixed positions inside them, so a caller reads one entry as
 * styleableN[styleableNIndexI], for example styleable26[styleable26Index22]. Only the field name
 * ties an index constant to its array, so the compiler accepts any constant against any array, and
 * a wrong pairing either returns another entry or throws ArrayIndexOutOfBoundsException at run
 * time. Each index constant is a compile-time constant, which the Java compiler copies into every
 * class that reads it. The arrays, by contrast, are built once, in textual order, when ResourceIds
 * is first initialized, and users reach them through the field references. The class declares no
 * methods and keeps no state beyond these fields.
 */
package app.res;

/**
 * Attribute index tables. Each {@code styleableN} array lists the attribute resource ids of one
 * attribute set, and each {@code styleableNIndexI} constant is the position I of an attribute within
 * {@code styleableN}.
 */
public final class ResourceIds {
   /**
    * Reads position 22 of the 42-element styleable26, which holds 2130903221. Valid positions
    * there run from 0 to 41, and every styleable26 constant in this class, up to
    * styleable26Index41, falls inside that range. If an id is inserted into styleable26 before
    * position 22, this value must rise by one to keep pointing at 2130903221.
    */
   public static final int styleable26Index22 = 22;
   /**
    * Points at the last slot of the 17-element styleable31, which holds 2130903997. A value of 17
    * would compile without complaint but throw ArrayIndexOutOfBoundsException as soon as it was
    * used.
    */
   public static final int styleable31Index16 = 16;
   /**
    * Selects 2130903538 from the 10-element styleable71. Counting through that array: positions 0
    * to 3 hold 16843191 to 16843194, 4 holds 2130903521, 5 and 6 hold 2130903530 and 2130903531,
    * and 7 holds 2130903538.
    */
   public static final int styleable71Index7 = 7;
   /**
    * Selects 2130903526 from styleable89. styleable22 also contains 2130903526, at position 5, so
    * the same id sits at different positions in different arrays. An index is only meaningful for
    * the one array its name carries.
    */
   public static final int styleable89Index9 = 9;
   /**
    * Gives 2130903972 in styleable104. That array has 22 slots, from 16842766 at 0 to 2130904012
    * at 21.
    */
   public static final int styleable104Index13 = 13;
   /**
    * Gives 2130903927. In styleable115 the value at position p equals 2130903903 + p for p from 0
    * to 22, ending at 2130903925. From position 23 the values are 2130903927, 2130903928 and
    * 2130903929, so a position cannot be worked out from an id by subtraction past 22.
    */
   public static final int styleable115Index23 = 23;
   /**
    * Gives 2130903400 in styleable118. Counting from 2130903394 at position 26, the values rise by
    * one through position 32.
    */
   public static final int styleable118Index32 = 32;
   /**
    * The declarations cycle through several arrays rather than grouping by array. Because each one
    * is an independent constant, their order changes neither values nor initialization. A new
    * constant can therefore go anywhere, provided its value is the element's position after any
    * edit to the array.
    */
   public static final int styleable26Index23 = 23;
   public static final int styleable71Index8 = 8;
   public static final int styleable89Index10 = 10;
   public static final int styleable104Index14 = 14;
   public static final int styleable115Index24 = 24;
   public static final int styleable118Index33 = 33;
   public static final int styleable26Index24 = 24;
   /**
    * styleable32 holds two ids, 2130903563 and 2130903564. This constant and styleable32Index1
    * cover both slots.
    */
   public static final int styleable32Index0 = 0;
   public static final int styleable71Index9 = 9;
   public static final int styleable89Index11 = 11;
   public static final int styleable104Index15 = 15;
   public static final int styleable115Index25 = 25;
   public static final int styleable118Index34 = 34;
   /**
    * The constants styleable19Index0 through styleable19Index6 cover all seven slots of
    * styleable19. This one reads 2130903114, and Index6 reads 2130904054.
    */
   public static final int styleable19Index0 = 0;
   public static final int styleable26Index25 = 25;
   public static final int styleable32Index1 = 1;
   public static final int styleable89Index12 = 12;
   public static final int styleable104Index16 = 16;
   public static final int styleable118Index35 = 35;
   public static final int styleable19Index1 = 1;
   public static final int styleable26Index26 = 26;
   /**
    * Reads 16843237, the first of 12 slots in styleable72. The same id sits at position 5 of
    * styleable68 and at position 6 of styleable26, which shows that equal ids need not share an
    * index.
    */
   public static final int styleable72Index0 = 0;
   public static final int styleable89Index13 = 13;
   public static final int styleable104Index17 = 17;
   /**
    * Reads 16842901 from the 16-element styleable116. That id is also at position 1 of
    * styleable26.
    */
   public static final int styleable116Index0 = 0;
   public static final int styleable118Index36 = 36;
   public static final int styleable19Index2 = 2;
   public static final int styleable26Index27 = 27;
   public static final int styleable72Index1 = 1;
   public static final int styleable89Index14 = 14;
   public static final int styleable104Index18 = 18;
   public static final int styleable116Index1 = 1;
   public static final int styleable118Index37 = 37;
   public static final int styleable19Index3 = 3;
   public static final int styleable26Index28 = 28;
   public static final int styleable72Index2 = 2;
   public static final int styleable89Index15 = 15;
   public static final int styleable104Index19 = 19;
   public static final int styleable116Index2 = 2;
   public static final int styleable118Index38 = 38;
   public static final int styleable19Index4 = 4;
   public static final int styleable26Index29 = 29;
   public static final int styleable72Index3 = 3;
   public static final int styleable89Index16 = 16;
   public static final int styleable104Index20 = 20;
   public static final int styleable116Index3 = 3;
   public static final int styleable118Index39 = 39;
   public static final int styleable19Index5 = 5;
   public static final int styleable26Index30 = 30;
   public static final int styleable72Index4 = 4;
   public static final int styleable89Index17 = 17;
   public static final int styleable104Index21 = 21;
   public static final int styleable116Index4 = 4;
   public static final int styleable118Index40 = 40;
   public static final int styleable19Index6 = 6;
   public static final int styleable26Index31 = 31;
   public static final int styleable72Index5 = 5;
   public static final int styleable89Index18 = 18;
   public static final int styleable116Index5 = 5;
   public static final int styleable118Index41 = 41;
   public static final int styleable26Index32 = 32;
   /**
    * styleable67 has exactly one element, 16843296, so zero is its only valid position. The same
    * id appears at position 2 of styleable101.
    */
   public static final int styleable67Index0 = 0;
   public static final int styleable72Index6 = 6;
   public static final int styleable89Index19 = 19;
   public static final int styleable116Index6 = 6;
   public static final int styleable118Index42 = 42;
   public static final int styleable26Index33 = 33;
   /**
    * Reads 2130903887 from styleable72; styleable72Index11 reads the adjacent 2130903888. The same
    * pair closes styleable68, at positions 19 and 20, and styleable103, at positions 9 and 10.
    */
   public static final int styleable72Index10 = 10;
   public static final int styleable89Index20 = 20;
   /**
    * Reads 16843039 from the eight-element styleable106. Its constants run from 0 to 7, so they
    * cover the whole array.
    */
   public static final int styleable106Index0 = 0;
   public static final int styleable116Index7 = 7;
   public static final int styleable118Index43 = 43;
   public static final int styleable26Index34 = 34;
   /**
    * Reads 16842964. That id is also at position 0 of styleable11, styleable89 and styleable126,
    * so those four Index0 constants share both a value and a target id. This holds only while each
    * array keeps that id first.
    */
   public static final int styleable68Index0 = 0;
   public static final int styleable72Index11 = 11;
   public static final int styleable106Index1 = 1;
   public static final int styleable116Index8 = 8;
   public static final int styleable118Index44 = 44;
   public static final int styleable26Index35 = 35;
   public static final int styleable68Index1 = 1;
   public static final int styleable106Index2 = 2;
   public static final int styleable116Index9 = 9;
   public static final int styleable118Index45 = 45;
   /**
    * Reads 16843840, the first of 13 slots in styleable23. In styleable35 and styleable36 the same
    * id sits deep inside the array, at position 26 and position 13.
    */
   public static final int styleable23Index0 = 0;
   public static final int styleable26Index36 = 36;
   public static final int styleable68Index2 = 2;
   /**
    * styleable73 and styleable74 hold the same two ids, 2130903175 and 2130904051, so
    * styleable73IndexI and styleable74IndexI select equal values. The match lasts only while both
    * arrays are edited together.
    */
   public static final int styleable73Index0 = 0;
   public static final int styleable106Index3 = 3;
   public static final int styleable116Index10 = 10;
   public static final int styleable118Index46 = 46;
   public static final int styleable23Index1 = 1;
   public static final int styleable26Index37 = 37;
   public static final int styleable68Index3 = 3;
   public static final int styleable73Index1 = 1;
   public static final int styleable106Index4 = 4;
   /**
    * Reads 2130903456 in styleable116; styleable116Index14 reads 2130903935. Position 13 of that
    * array holds 2130903465.
    */
   public static final int styleable116Index12 = 12;
   public static final int styleable118Index47 = 47;
   public static final int styleable23Index2 = 2;
   public static final int styleable26Index39 = 39;
   /**
    * Reads 2130903131. That id is also the sole element of styleable46, where styleable46Index0
    * reads it.
    */
   public static final int styleable44Index0 = 0;
   public static final int styleable68Index4 = 4;
   public static final int styleable106Index5 = 5;
   public static final int styleable116Index14 = 14;
   public static final int styleable118Index48 = 48;
   public static final int styleable23Index3 = 3;
   public static final int styleable26Index40 = 40;
   public static final int styleable44Index1 = 1;
   public static final int styleable68Index5 = 5;
   public static final int styleable74Index0 = 0;
   public static final int styleable106Index6 = 6;
   public static final int styleable118Index49 = 49;
   public static final int styleable23Index4 = 4;
   public static final int styleable26Index41 = 41;
   public static final int styleable68Index6 = 6;
   public static final int styleable74Index1 = 1;
   /**
    * styleable95 has a single element, 2130903688. The same id is at position 1 of styleable30.
    */
   public static final int styleable95Index0 = 0;
   public static final int styleable106Index7 = 7;
   /**
    * styleable117 is a one-element array holding 2130903961, so zero is its only valid position.
    */
   public static final int styleable117Index0 = 0;
   public static final int styleable118Index50 = 50;
   public static final int styleable23Index5 = 5;
   public static final int styleable45Index0 = 0;
   public static final int styleable68Index7 = 7;
   public static final int styleable118Index51 = 51;
   public static final int styleable23Index6 = 6;
   /**
    * Reads 2130903197 from the seven-element styleable27. Constants 0 to 6 are declared for it,
    * covering every slot.
    */
   public static final int styleable27Index0 = 0;
   public static final int styleable45Index1 = 1;
   public static final int styleable68Index8 = 8;
   public static final int styleable75Index0 = 0;
   /**
    * Starts the constants for styleable118, the array with the widest range used here. It has 63
    * slots, positions 0 to 62, and position 0 holds 16842766.
    */
   public static final int styleable118Index0 = 0;
   public static final int styleable118Index52 = 52;
   public static final int styleable23Index7 = 7;
   public static final int styleable27Index1 = 1;
   public static final int styleable45Index2 = 2;
   public static final int styleable68Index9 = 9;
   public static final int styleable75Index1 = 1;
   public static final int styleable118Index1 = 1;
   /**
    * Reads 2130903873. The two slots before it, 53 and 54, hold 2130903832 and 2130903835, and
    * that same pair appears in styleable26, styleable45, styleable68, styleable72 and styleable89.
    */
   public static final int styleable118Index55 = 55;
   public static final int styleable23Index8 = 8;
   public static final int styleable27Index2 = 2;
   public static final int styleable45Index3 = 3;
   public static final int styleable68Index10 = 10;
   public static final int styleable118Index2 = 2;
   public static final int styleable118Index56 = 56;
   public static final int styleable23Index9 = 9;
   public static final int styleable27Index3 = 3;
   public static final int styleable45Index4 = 4;
   public static final int styleable68Index11 = 11;
   /**
    * Reads 16843958. styleable76 and styleable77 differ only at position 0, where styleable77 has
    * 16842804, so index 1 gives 16844159 and index 2 gives 2130903625 in both arrays.
    */
   public static final int styleable76Index0 = 0;
   /**
    * styleable99 holds the single id 2130903514.
    */
   public static final int styleable99Index0 = 0;
   public static final int styleable118Index3 = 3;
   public static final int styleable118Index57 = 57;
   public static final int styleable23Index10 = 10;
   public static final int styleable27Index4 = 4;
   public static final int styleable45Index5 = 5;
   public static final int styleable68Index12 = 12;
   public static final int styleable76Index1 = 1;
   public static final int styleable118Index4 = 4;
   public static final int styleable118Index58 = 58;
   public static final int styleable23Index11 = 11;
   public static final int styleable27Index5 = 5;
   public static final int styleable45Index6 = 6;
   public static final int styleable68Index13 = 13;
   public static final int styleable76Index2 = 2;
   /**
    * styleable100 holds the single id 2130903138. The same id is at position 9 of styleable23.
    */
   public static final int styleable100Index0 = 0;
   public static final int styleable118Index5 = 5;
   public static final int styleable118Index59 = 59;
   public static final int styleable27Index6 = 6;
   public static final int styleable45Index7 = 7;
   public static final int styleable68Index14 = 14;
   /**
    * Reads 2130904051, the only element of styleable113. The same id is at position 1 of
    * styleable73 and styleable74.
    */
   public static final int styleable113Index0 = 0;
   public static final int styleable118Index6 = 6;
   public static final int styleable118Index60 = 60;
   public static final int styleable45Index8 = 8;
   public static final int styleable68Index15 = 15;
   public static final int styleable77Index0 = 0;
   public static final int styleable118Index7 = 7;
   public static final int styleable118Index61 = 61;
   /**
    * Reads 2130903187 from the 13-element styleable25. Its first two slots are 16843071 and
    * 16843072, so the three-step run from 2130903186 starts at position 2.
    */
   public static final int styleable25Index3 = 3;
   public static final int styleable45Index9 = 9;
   public static final int styleable68Index16 = 16;
   public static final int styleable77Index1 = 1;
   public static final int styleable102Index0 = 0;
   public static final int styleable118Index8 = 8;
   public static final int styleable118Index62 = 62;
   /**
    * Reads 2130903229 from styleable29, whose other element, at position 1, is 2130903232.
    */
   public static final int styleable29Index0 = 0;
   public static final int styleable45Index10 = 10;
   public static final int styleable68Index19 = 19;
   public static final int styleable77Index2 = 2;
   public static final int styleable102Index1 = 1;
   /**
    * Reads 2130903903, the lowest id in styleable115. The constants styleable115Index0 to Index25
    * cover all 26 slots.
    */
   public static final int styleable115Index0 = 0;
   public static final int styleable118Index9 = 9;
   public static final int styleable26Index0 = 0;
   public static final int styleable29Index1 = 1;
   public static final int styleable45Index11 = 11;
   public static final int styleable68Index20 = 20;
   public static final int styleable102Index2 = 2;
   public static final int styleable115Index1 = 1;
   public static final int styleable118Index10 = 10;
   /**
    * Reads 16842804 from the three-element styleable119. The same id opens styleable16,
    * styleable17, styleable26, styleable77 and styleable121.
    */
   public static final int styleable119Index0 = 0;
   public static final int styleable26Index1 = 1;
   public static final int styleable45Index12 = 12;
   public static final int styleable102Index3 = 3;
   public static final int styleable115Index2 = 2;
   public static final int styleable118Index11 = 11;
   public static final int styleable119Index1 = 1;
   public static final int styleable26Index2 = 2;
   /**
    * Reads 2130903230. styleable30 has three slots; the other two hold 2130903688 and 2130903831.
    */
   public static final int styleable30Index0 = 0;
   public static final int styleable45Index15 = 15;
   /**
    * Reads 2130903196 from styleable69. Positions 1 and 2 hold 2130903830 and 2130903848, which
    * are also at positions 4 and 6 of styleable27.
    */
   public static final int styleable69Index0 = 0;
   /**
    * styleable79 holds one id, 2130903729.
    */
   public static final int styleable79Index0 = 0;
   public static final int styleable102Index4 = 4;
   public static final int styleable115Index3 = 3;
   public static final int styleable118Index12 = 12;
   public static final int styleable119Index2 = 2;
   public static final int styleable26Index3 = 3;
   public static final int styleable30Index1 = 1;
   public static final int styleable45Index16 = 16;
   public static final int styleable69Index1 = 1;
   public static final int styleable102Index5 = 5;
   public static final int styleable115Index4 = 4;
   public static final int styleable118Index13 = 13;
   public static final int styleable26Index4 = 4;
   public static final int styleable30Index2 = 2;
   public static final int styleable69Index2 = 2;
   public static final int styleable102Index6 = 6;
   public static final int styleable115Index5 = 5;
   public static final int styleable118Index14 = 14;
   public static final int styleable26Index5 = 5;
   /**
    * Reads the only element of styleable46, 2130903131.
    */
   public static final int styleable46Index0 = 0;
   public static final int styleable102Index7 = 7;
   public static final int styleable115Index6 = 6;
   public static final int styleable118Index15 = 15;
   /**
    * Reads 16842804 from the seven-element styleable121. styleable121Index6 reads its last slot,
    * 2130903122.
    */
   public static final int styleable121Index0 = 0;
   public static final int styleable26Index6 = 6;
   public static final int styleable31Index0 = 0;
   /**
    * Reads 2130903339 from the ten-element styleable70. Positions 1 to 4 hold 2130903339 to
    * 2130903342, and styleable70Index9 reads the last slot, 2130904076.
    */
   public static final int styleable70Index1 = 1;
   public static final int styleable102Index8 = 8;
   public static final int styleable115Index7 = 7;
   public static final int styleable118Index16 = 16;
   public static final int styleable121Index1 = 1;
   /**
    * Reads 16842964 from the eight-element styleable11; constants 0 to 7 cover all of it.
    */
   public static final int styleable11Index0 = 0;
   public static final int styleable26Index7 = 7;
   public static final int styleable31Index1 = 1;
   /**
    * Reads 2130903537. styleable47 has two slots, the second holding 2130903626.
    */
   public static final int styleable47Index0 = 0;
   public static final int styleable70Index2 = 2;
   public static final int styleable102Index9 = 9;
   public static final int styleable115Index8 = 8;
   public static final int styleable118Index17 = 17;
   public static final int styleable121Index2 = 2;
   public static final int styleable11Index1 = 1;
   public static final int styleable26Index8 = 8;
   public static final int styleable31Index2 = 2;
   public static final int styleable47Index1 = 1;
   public static final int styleable70Index3 = 3;
   public static final int styleable115Index9 = 9;
   public static final int styleable118Index18 = 18;
   public static final int styleable121Index3 = 3;
   public static final int styleable11Index2 = 2;
   public static final int styleable26Index9 = 9;
   public static final int styleable31Index3 = 3;
   public static final int styleable70Index4 = 4;
   public static final int styleable115Index10 = 10;
   public static final int styleable118Index19 = 19;
   public static final int styleable121Index4 = 4;
   public static final int styleable11Index3 = 3;
   public static final int styleable26Index10 = 10;
   public static final int styleable31Index4 = 4;
   /**
    * Reads 2130903804 from styleable70. Position 5, just before it, holds 2130903733.
    */
   public static final int styleable70Index6 = 6;
   /**
    * Reads 16842766. That id is also at position 0 of styleable45, styleable80 and styleable118,
    * but at position 1 of styleable81.
    */
   public static final int styleable104Index0 = 0;
   public static final int styleable115Index11 = 11;
   public static final int styleable118Index20 = 20;
   public static final int styleable121Index5 = 5;
   public static final int styleable11Index4 = 4;
   public static final int styleable26Index11 = 11;
   public static final int styleable31Index5 = 5;
   public static final int styleable70Index7 = 7;
   public static final int styleable104Index2 = 2;
   public static final int styleable115Index12 = 12;
   public static final int styleable118Index21 = 21;
   public static final int styleable121Index6 = 6;
   public static final int styleable11Index5 = 5;
   public static final int styleable26Index12 = 12;
   public static final int styleable31Index6 = 6;
   /**
    * Reads 16843017 from the three-element styleable50. Index1 gives 16843264 and Index2 gives
    * 2130903467.
    */
   public static final int styleable50Index0 = 0;
   public static final int styleable70Index8 = 8;
   public static final int styleable104Index3 = 3;
   public static final int styleable115Index13 = 13;
   public static final int styleable118Index22 = 22;
   public static final int styleable11Index6 = 6;
   public static final int styleable26Index13 = 13;
   public static final int styleable31Index7 = 7;
   public static final int styleable50Index1 = 1;
   public static final int styleable70Index9 = 9;
   /**
    * Reads 16842964 from the 23-element styleable89. The declared constants reach position 20,
    * which holds 2130903703.
    */
   public static final int styleable89Index0 = 0;
   public static final int styleable104Index4 = 4;
   public static final int styleable115Index14 = 14;
   public static final int styleable118Index23 = 23;
   public static final int styleable11Index7 = 7;
   public static final int styleable26Index14 = 14;
   public static final int styleable31Index8 = 8;
   public static final int styleable50Index2 = 2;
   public static final int styleable89Index1 = 1;
   public static final int styleable104Index5 = 5;
   public static final int styleable115Index15 = 15;
   public static final int styleable118Index24 = 24;
   public static final int styleable26Index15 = 15;
   public static final int styleable31Index9 = 9;
   /**
    * Reads 16843191. Positions 0 to 3 of styleable71 hold 16843191 to 16843194, the same ids that
    * sit at positions 1 to 4 of styleable68. styleable71IndexI and styleable68IndexI therefore
    * pick different ids even for equal I.
    */
   public static final int styleable71Index0 = 0;
   public static final int styleable89Index2 = 2;
   public static final int styleable104Index6 = 6;
   public static final int styleable115Index16 = 16;
   public static final int styleable118Index25 = 25;
   public static final int styleable26Index16 = 16;
   public static final int styleable31Index10 = 10;
   public static final int styleable71Index1 = 1;
   public static final int styleable89Index3 = 3;
   public static final int styleable104Index7 = 7;
   public static final int styleable115Index17 = 17;
   public static final int styleable118Index26 = 26;
   /**
    * Reads 2130903619. styleable13 has two slots, and the second holds 2130903620.
    */
   public static final int styleable13Index0 = 0;
   public static final int styleable26Index17 = 17;
   public static final int styleable31Index11 = 11;
   public static final int styleable71Index2 = 2;
   public static final int styleable89Index4 = 4;
   public static final int styleable104Index8 = 8;
   public static final int styleable115Index18 = 18;
   public static final int styleable118Index27 = 27;
   public static final int styleable13Index1 = 1;
   public static final int styleable26Index18 = 18;
   public static final int styleable31Index12 = 12;
   public static final int styleable71Index3 = 3;
   public static final int styleable89Index5 = 5;
   public static final int styleable104Index9 = 9;
   public static final int styleable115Index19 = 19;
   public static final int styleable118Index28 = 28;
   public static final int styleable26Index19 = 19;
   public static final int styleable31Index13 = 13;
   public static final int styleable71Index4 = 4;
   public static final int styleable89Index6 = 6;
   public static final int styleable104Index10 = 10;
   public static final int styleable115Index20 = 20;
   public static final int styleable118Index29 = 29;
   public static final int styleable26Index20 = 20;
   public static final int styleable31Index14 = 14;
   public static final int styleable71Index5 = 5;
   public static final int styleable89Index7 = 7;
   public static final int styleable104Index11 = 11;
   public static final int styleable115Index21 = 21;
   public static final int styleable118Index30 = 30;
   public static final int styleable26Index21 = 21;
   public static final int styleable31Index15 = 15;
   public static final int styleable71Index6 = 6;
   public static final int styleable89Index8 = 8;
   public static final int styleable104Index12 = 12;
   public static final int styleable115Index22 = 22;
   /**
    * Reads 2130903399. This is the last constant before the arrays, whose contents are filled in
    * during class initialization.
    */
   public static final int styleable118Index31 = 31;

   /**
    * The arrays below are created when ResourceIds is initialized, and they are reached through
    * these field references. Because they are final, the references cannot be reassigned, but any
    * code can write to their elements. An element write changes what every reader gets through the
    * matching index constant. This first array holds 29 ids, listed in ascending order.
    */
   public static final int[] styleable1 = new int[]{
      2130903113, 2130903120, 2130903121, 2130903291, 2130903292, 2130903293, 2130903294, 2130903295, 2130903296,
         2130903334, 2130903354, 2130903355, 2130903381, 2130903476, 2130903483, 2130903489, 2130903490, 2130903493,
         2130903507, 2130903528, 2130903644, 2130903730, 2130903790, 2130903799, 2130903800, 2130903891, 2130903894,
         2130903985, 2130903995
   };
   /**
    * A one-element array holding 16842931. The same id is at position 0 of styleable40 and
    * styleable62.
    */
   public static final int[] styleable2 = new int[]{16842931};
   /**
    * Holds the single id 16843071, which appears at position 0 of styleable25 and at position 3 of
    * styleable121.
    */
   public static final int[] styleable3 = new int[]{16843071};
   /**
    * A zero-length array. A loop over it runs no times, and any index, zero included, throws
    * ArrayIndexOutOfBoundsException.
    */
   public static final int[] styleable4 = new int[0];
   /**
    * Six ids. The first two, 2130903113 and 2130903120, are also the first two of styleable1, and
    * its last, 2130903995, is also the last of styleable1.
    */
   public static final int[] styleable5 = new int[]{
      2130903113, 2130903120, 2130903240, 2130903476, 2130903894, 2130903995
   };
   /**
    * Two ids, 2130903402 and 2130903513.
    */
   public static final int[] styleable6 = new int[]{2130903402, 2130903513};
   /**
    * Eight ids, starting with 16842994. The same id is at position 1 of styleable114 and of
    * styleable128.
    */
   public static final int[] styleable7 = new int[]{
      16842994, 2130903170, 2130903171, 2130903632, 2130903633, 2130903725, 2130903844, 2130903846
   };
   /**
    * Has the same six ids, in the same order, as styleable109, so equal positions in the two
    * arrays give equal values.
    */
   public static final int[] styleable8 = new int[]{
      16843036, 16843156, 16843157, 16843158, 16843532, 16843533
   };
   /**
    * Two ids. The second, 16843161, is also the first of styleable10 and the only one of
    * styleable110.
    */
   public static final int[] styleable9 = new int[]{16842960, 16843161};
   /**
    * Four ids in ascending order, starting with 16843161.
    */
   public static final int[] styleable10 = new int[]{16843161, 16843849, 16843850, 16843851};
   /**
    * Eight ids, each read through one of the constants styleable11Index0 to Index7.
    */
   public static final int[] styleable11 = new int[]{
      16842964, 16843919, 16844096, 2130903381, 2130903403, 2130903622, 2130903623, 2130903885
   };
   /**
    * Four ids in ascending order.
    */
   public static final int[] styleable12 = new int[]{2130903879, 2130903880, 2130903882, 2130903883};
   public static final int[] styleable13 = new int[]{2130903619, 2130903620};
   /**
    * Four ids, from 16843033 to 2130903984.
    */
   public static final int[] styleable14 = new int[]{16843033, 2130903869, 2130903983, 2130903984};
   public static final int[] styleable15 = new int[]{16843074, 2130903979, 2130903980, 2130903981};
   /**
    * Seven ids starting with 16842804. Positions 1 to 4 hold the consecutive run 16843117 to
    * 16843120.
    */
   public static final int[] styleable16 = new int[]{
      16842804, 16843117, 16843118, 16843119, 16843120, 16843666, 16843667
   };
   /**
    * 21 ids, starting with 16842804. Positions 1 to 5 hold the consecutive run 2130903107 to
    * 2130903111.
    */
   public static final int[] styleable17 = new int[]{
      16842804, 2130903107, 2130903108, 2130903109, 2130903110, 2130903111, 2130903363, 2130903364, 2130903365, 2130903366,
         2130903368, 2130903369, 2130903370, 2130903371, 2130903433, 2130903456, 2130903465, 2130903550, 2130903625, 2130903935, 2130903963
   };
   /**
    * With 127 ids, written one per line, this is the largest array here. Two ids of the 16842xxx
    * form come first, then the 2130903xxx and 2130904xxx ids in ascending order, starting at
    * 2130903045.
    */
   public static final int[] styleable18 = new int[]{
      16842839,
         16842926,
         2130903045,
         2130903046,
         2130903047,
         2130903048,
         2130903049,
         2130903050,
         2130903051,
         2130903052,
         2130903053,
         2130903054,
         2130903055,
         2130903056,
         2130903057,
         2130903059,
         2130903060,
         2130903061,
         2130903062,
         2130903063,
         2130903064,
         2130903065,
         2130903066,
         2130903067,
         2130903068,
         2130903069,
         2130903070,
         2130903071,
         2130903072,
         2130903073,
         2130903074,
         2130903075,
         2130903076,
         2130903077,
         2130903081,
         2130903088,
         2130903089,
         2130903090,
         2130903091,
         2130903106,
         2130903143,
         2130903163,
         2130903164,
         2130903165,
         2130903166,
         2130903167,
         2130903173,
         2130903174,
         2130903195,
         2130903204,
         2130903248,
         2130903249,
         2130903250,
         2130903251,
         2130903252,
         2130903253,
         2130903254,
         2130903261,
         2130903262,
         2130903269,
         2130903306,
         2130903351,
         2130903352,
         2130903353,
         2130903356,
         2130903358,
         2130903374,
         2130903375,
         2130903378,
         2130903379,
         2130903380,
         2130903489,
         2130903504,
         2130903628,
         2130903629,
         2130903630,
         2130903631,
         2130903634,
         2130903635,
         2130903636,
         2130903637,
         2130903638,
         2130903639,
         2130903640,
         2130903641,
         2130903642,
         2130903753,
         2130903754,
         2130903755,
         2130903789,
         2130903791,
         2130903803,
         2130903805,
         2130903806,
         2130903807,
         2130903826,
         2130903827,
         2130903828,
         2130903829,
         2130903866,
         2130903867,
         2130903901,
         2130903946,
         2130903948,
         2130903949,
         2130903950,
         2130903952,
         2130903953,
         2130903954,
         2130903955,
         2130903958,
         2130903959,
         2130903998,
         2130903999,
         2130904000,
         2130904001,
         2130904055,
         2130904064,
         2130904065,
         2130904066,
         2130904067,
         2130904068,
         2130904069,
         2130904070,
         2130904071,
         2130904072,
         2130904073
   };
   /**
    * Seven ids, each read through one of the constants styleable19Index0 to Index6.
    */
   public static final int[] styleable19 = new int[]{
      2130903114, 2130903124, 2130903126, 2130903491, 2130903696, 2130903735, 2130904054
   };
   /**
    * Nine ids. The first, 16843065, is the only one of the 16843xxx form.
    */
   public static final int[] styleable20 = new int[]{
      16843065, 2130903481, 2130903508, 2130903706, 2130903837, 2130903839, 2130904008, 2130904011, 2130904013
   };
   /**
    * Eleven ids. Its last three, 2130903746, 2130903748 and 2130903749, form all of styleable54.
    * So styleable54 at position p holds the same id as this array at position p + 8.
    */
   public static final int[] styleable21 = new int[]{
      2130903122,
         2130903381,
         2130903414,
         2130903415,
         2130903416,
         2130903417,
         2130903418,
         2130903484,
         2130903746,
         2130903748,
         2130903749
   };
   /**
    * Twelve ids. The first two, 2130903122 and 2130903381, match the first two of styleable21.
    */
   public static final int[] styleable22 = new int[]{
      2130903122, 2130903381, 2130903520, 2130903523, 2130903525, 2130903526, 2130903529, 2130903541, 2130903542,
         2130903543, 2130903549, 2130903703
   };
   /**
    * Thirteen ids, read through styleable23Index0 to Index11. Position 12 holds 2130903835.
    */
   public static final int[] styleable23 = new int[]{
      16843840,
         2130903122,
         2130903133,
         2130903134,
         2130903135,
         2130903136,
         2130903137,
         2130903139,
         2130903140,
         2130903141,
         2130903470,
         2130903832,
         2130903835
   };
   /**
    * Holds the single id 2130903092.
    */
   public static final int[] styleable24 = new int[]{2130903092};
   /**
    * Thirteen ids. Its later entries, 2130903297, 2130903298, 2130903300, 2130903301 and
    * 2130903303, also appear in styleable103, at positions 0, 1, 3, 4 and 6.
    */
   public static final int[] styleable25 = new int[]{
      16843071,
         16843072,
         2130903186,
         2130903187,
         2130903188,
         2130903190,
         2130903191,
         2130903192,
         2130903297,
         2130903298,
         2130903300,
         2130903301,
         2130903303
   };
   /**
    * 42 ids, which the styleable26IndexI constants read. For example, index 22 gives 2130903221
    * and index 41 gives 2130903964. Seven ids of the 16842xxx/16843xxx form fill positions 0 to 6.
    */
   public static final int[] styleable26 = new int[]{
      16842804,
         16842901,
         16842904,
         16842923,
         16843039,
         16843087,
         16843237,
         2130903198,
         2130903199,
         2130903202,
         2130903203,
         2130903205,
         2130903206,
         2130903207,
         2130903209,
         2130903210,
         2130903211,
         2130903212,
         2130903213,
         2130903214,
         2130903215,
         2130903220,
         2130903221,
         2130903222,
         2130903224,
         2130903233,
         2130903234,
         2130903235,
         2130903236,
         2130903237,
         2130903238,
         2130903239,
         2130903392,
         2130903482,
         2130903494,
         2130903498,
         2130903814,
         2130903832,
         2130903835,
         2130903841,
         2130903960,
         2130903964
   };
   /**
    * Seven ids, from 2130903197 at position 0 to 2130903848 at position 6.
    */
   public static final int[] styleable27 = new int[]{
      2130903197, 2130903216, 2130903217, 2130903218, 2130903830, 2130903847, 2130903848
   };
   /**
    * Three ids, 2130903509, 2130903511 and 2130903512.
    */
   public static final int[] styleable28 = new int[]{2130903509, 2130903511, 2130903512};
   /**
    * Two ids, read through styleable29Index0 and Index1.
    */
   public static final int[] styleable29 = new int[]{2130903229, 2130903232};
   /**
    * Three ids, read through styleable30Index0 to Index2.
    */
   public static final int[] styleable30 = new int[]{2130903230, 2130903688, 2130903831};
   /**
    * Seventeen ids. Positions 3 to 9 hold the consecutive run 2130903405 to 2130903411, and
    * position 16 holds 2130903997.
    */
   public static final int[] styleable31 = new int[]{
      2130903244,
         2130903245,
         2130903304,
         2130903405,
         2130903406,
         2130903407,
         2130903408,
         2130903409,
         2130903410,
         2130903411,
         2130903699,
         2130903820,
         2130903822,
         2130903886,
         2130903985,
         2130903986,
         2130903997
   };
   /**
    * Two ids, read through styleable32Index0 and Index1.
    */
   public static final int[] styleable32 = new int[]{2130903563, 2130903564};
   /**
    * Three ids. The middle one, 16843551, also opens styleable55, styleable56 and styleable58.
    */
   public static final int[] styleable33 = new int[]{16843173, 16843551, 2130903093};
   public static final int[] styleable34 = new int[]{16843015, 2130903168, 2130903175, 2130903176};
   /**
    * 110 ids. Compared with styleable38, which has two extra ids after 16843072, shared ids sit at
    * lower positions here. For example, 2130903097 is at position 27 here and at position 29 in
    * styleable38.
    */
   public static final int[] styleable35 = new int[]{
      16842948,
         16842960,
         16842972,
         16842996,
         16842997,
         16842999,
         16843000,
         16843001,
         16843002,
         16843039,
         16843040,
         16843071,
         16843072,
         16843551,
         16843552,
         16843553,
         16843554,
         16843555,
         16843556,
         16843557,
         16843558,
         16843559,
         16843560,
         16843701,
         16843702,
         16843770,
         16843840,
         2130903097,
         2130903128,
         2130903129,
         2130903130,
         2130903194,
         2130903286,
         2130903287,
         2130903362,
         2130903436,
         2130903437,
         2130903438,
         2130903439,
         2130903440,
         2130903441,
         2130903442,
         2130903443,
         2130903444,
         2130903445,
         2130903446,
         2130903447,
         2130903448,
         2130903450,
         2130903451,
         2130903452,
         2130903453,
         2130903454,
         2130903565,
         2130903566,
         2130903567,
         2130903568,
         2130903569,
         2130903570,
         2130903571,
         2130903572,
         2130903573,
         2130903574,
         2130903575,
         2130903576,
         2130903577,
         2130903578,
         2130903579,
         2130903580,
         2130903581,
         2130903582,
         2130903583,
         2130903584,
         2130903585,
         2130903586,
         2130903587,
         2130903588,
         2130903589,
         2130903590,
         2130903591,
         2130903592,
         2130903593,
         2130903594,
         2130903595,
         2130903596,
         2130903597,
         2130903598,
         2130903599,
         2130903600,
         2130903601,
         2130903602,
         2130903603,
         2130903604,
         2130903605,
         2130903606,
         2130903608,
         2130903609,
         2130903610,
         2130903611,
         2130903612,
         2130903613,
         2130903614,
         2130903615,
         2130903719,
         2130903720,
         2130903761,
         2130903779,
         2130904017,
         2130904019,
         2130904056
   };
   /**
    * 91 ids. It shares a long run of 2130903565-and-up ids with styleable35, styleable38 and
    * styleable60, but at its own positions, and it ends with 2130903618.
    */
   public static final int[] styleable36 = new int[]{
      16842948,
         16842965,
         16842966,
         16842967,
         16842968,
         16842969,
         16842972,
         16843039,
         16843040,
         16843071,
         16843072,
         16843699,
         16843700,
         16843840,
         2130903128,
         2130903129,
         2130903130,
         2130903194,
         2130903283,
         2130903286,
         2130903287,
         2130903436,
         2130903437,
         2130903438,
         2130903439,
         2130903440,
         2130903441,
         2130903442,
         2130903443,
         2130903444,
         2130903445,
         2130903446,
         2130903447,
         2130903448,
         2130903450,
         2130903451,
         2130903452,
         2130903453,
         2130903454,
         2130903557,
         2130903565,
         2130903566,
         2130903567,
         2130903568,
         2130903569,
         2130903570,
         2130903571,
         2130903572,
         2130903573,
         2130903574,
         2130903575,
         2130903576,
         2130903577,
         2130903578,
         2130903579,
         2130903580,
         2130903581,
         2130903582,
         2130903583,
         2130903584,
         2130903585,
         2130903586,
         2130903587,
         2130903588,
         2130903589,
         2130903590,
         2130903591,
         2130903592,
         2130903593,
         2130903594,
         2130903595,
         2130903596,
         2130903597,
         2130903598,
         2130903599,
         2130903600,
         2130903601,
         2130903602,
         2130903603,
         2130903604,
         2130903605,
         2130903606,
         2130903608,
         2130903609,
         2130903610,
         2130903611,
         2130903612,
         2130903613,
         2130903614,
         2130903615,
         2130903618
   };
   /**
    * Two ids, 2130903289 and 2130903783.
    */
   public static final int[] styleable37 = new int[]{2130903289, 2130903783};
   /**
    * 112 ids. Positions 13 and 14 hold 16843189 and 16843190, which shifts later shared ids two
    * places beyond their positions in styleable35 until 2130903349 adds a third.
    */
   public static final int[] styleable38 = new int[]{
      16842948,
         16842960,
         16842972,
         16842996,
         16842997,
         16842999,
         16843000,
         16843001,
         16843002,
         16843039,
         16843040,
         16843071,
         16843072,
         16843189,
         16843190,
         16843551,
         16843552,
         16843553,
         16843554,
         16843555,
         16843556,
         16843557,
         16843558,
         16843559,
         16843560,
         16843701,
         16843702,
         16843770,
         16843840,
         2130903097,
         2130903128,
         2130903129,
         2130903130,
         2130903194,
         2130903286,
         2130903287,
         2130903349,
         2130903362,
         2130903436,
         2130903437,
         2130903438,
         2130903439,
         2130903440,
         2130903441,
         2130903442,
         2130903443,
         2130903444,
         2130903445,
         2130903446,
         2130903447,
         2130903448,
         2130903450,
         2130903451,
         2130903452,
         2130903453,
         2130903454,
         2130903565,
         2130903566,
         2130903567,
         2130903568,
         2130903569,
         2130903570,
         2130903571,
         2130903572,
         2130903573,
         2130903574,
         2130903575,
         2130903576,
         2130903577,
         2130903578,
         2130903579,
         2130903580,
         2130903581,
         2130903582,
         2130903583,
         2130903584,
         2130903585,
         2130903586,
         2130903587,
         2130903588,
         2130903589,
         2130903590,
         2130903591,
         2130903592,
         2130903593,
         2130903594,
         2130903595,
         2130903596,
         2130903597,
         2130903598,
         2130903599,
         2130903600,
         2130903601,
         2130903602,
         2130903603,
         2130903604,
         2130903605,
         2130903606,
         2130903608,
         2130903609,
         2130903610,
         2130903611,
         2130903612,
         2130903613,
         2130903614,
         2130903615,
         2130903719,
         2130903720,
         2130903761,
         2130903779,
         2130904017,
         2130904019
   };
   /**
    * Two ids, 2130903546 and 2130903884.
    */
   public static final int[] styleable39 = new int[]{2130903546, 2130903884};
   /**
    * Seven ids, starting with 16842931, the single id of styleable2.
    */
   public static final int[] styleable40 = new int[]{16842931, 2130903560, 2130903561, 2130903562, 2130903607, 2130903616, 2130903617};
   /**
    * Nine ids. Positions 1 to 6 hold the consecutive run 2130903328 to 2130903333.
    */
   public static final int[] styleable41 = new int[]{
      2130903105, 2130903328, 2130903329, 2130903330, 2130903331, 2130903332, 2130903333, 2130903335, 2130903336
   };
   /**
    * Eight ids in ascending order.
    */
   public static final int[] styleable42 = new int[]{
      2130903103, 2130903104, 2130903127, 2130903247, 2130903367, 2130903469, 2130903865, 2130903967
   };
   /**
    * Six ids. 2130903482 and 2130903841 also appear in styleable26 and styleable45.
    */
   public static final int[] styleable43 = new int[]{
      2130903243, 2130903381, 2130903412, 2130903482, 2130903841, 2130903845
   };
   /**
    * Two ids, read through styleable44Index0 and Index1.
    */
   public static final int[] styleable44 = new int[]{2130903131, 2130903132};
   /**
    * Seventeen ids, read through the styleable45IndexI constants. For example, index 15 gives
    * 2130903841.
    */
   public static final int[] styleable45 = new int[]{
      16842766,
         2130903122,
         2130903123,
         2130903142,
         2130903381,
         2130903392,
         2130903419,
         2130903420,
         2130903482,
         2130903492,
         2130903698,
         2130903796,
         2130903814,
         2130903832,
         2130903835,
         2130903841,
         2130904050
   };
   /**
    * A single id, 2130903131, which also opens styleable44.
    */
   public static final int[] styleable46 = new int[]{2130903131};
   /**
    * Two ids, read through styleable47Index0 and Index1.
    */
   public static final int[] styleable47 = new int[]{2130903537, 2130903626};
   /**
    * Seven consecutive ids, 2130903457 to 2130903463, so position p holds 2130903457 + p.
    */
   public static final int[] styleable48 = new int[]{
      2130903457, 2130903458, 2130903459, 2130903460, 2130903461, 2130903462, 2130903463
   };
   /**
    * Ten ids. The five ids of the 16844xxx form come before the 2130903xxx ones.
    */
   public static final int[] styleable49 = new int[]{
      16844082, 16844083, 16844095, 16844143, 16844144, 2130903455, 2130903464, 2130903465, 2130903466, 2130904024
   };
   /**
    * Three ids, read through styleable50Index0 to Index2.
    */
   public static final int[] styleable50 = new int[]{16843017, 16843264, 2130903467};
   /**
    * Twelve ids of the 16843xxx and 16844xxx forms.
    */
   public static final int[] styleable51 = new int[]{
      16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048, 16844049, 16844050, 16844051
   };
   /**
    * Two ids. The first, 16843173, also opens styleable33.
    */
   public static final int[] styleable52 = new int[]{16843173, 16844052};
   /**
    * Nine ids, ending with 2130904058.
    */
   public static final int[] styleable53 = new int[]{
      2130903095, 2130903162, 2130903305, 2130903325, 2130903744, 2130903815, 2130903816, 2130903817, 2130904058
   };
   /**
    * Three ids, the same as the last three of styleable21.
    */
   public static final int[] styleable54 = new int[]{2130903746, 2130903748, 2130903749};
   /**
    * 18 ids. Positions 1 to 11 match all eleven positions of styleable122 in order, so
    * styleable122 at position p equals this array at position p + 1.
    */
   public static final int[] styleable55 = new int[]{
      16843551,
         16843552,
         16843553,
         16843554,
         16843555,
         16843556,
         16843557,
         16843558,
         16843559,
         16843560,
         16843770,
         16843840,
         2130903327,
         2130903468,
         2130903719,
         2130903721,
         2130904017,
         2130904019
   };
   /**
    * Twenty ids, ending 2130904060 to 2130904063. styleable58 ends 2130904059 to 2130904062, so
    * 2130904060 is at position 16 here but at position 17 there.
    */
   public static final int[] styleable56 = new int[]{
      16843551,
         16843554,
         16843555,
         16843556,
         16843557,
         16843558,
         16843559,
         16843560,
         16843770,
         16843840,
         2130903327,
         2130903468,
         2130903719,
         2130903721,
         2130904017,
         2130904019,
         2130904060,
         2130904061,
         2130904062,
         2130904063
   };
   /**
    * Twelve ids, starting with 2130903327, the id found at position 12 of styleable55 and at
    * position 10 of styleable56 and styleable58.
    */
   public static final int[] styleable57 = new int[]{
      2130903327,
         2130903362,
         2130903468,
         2130903544,
         2130903721,
         2130903761,
         2130903763,
         2130903764,
         2130903765,
         2130903766,
         2130903849,
         2130904017
   };
   /**
    * Twenty ids. Positions 0 to 15 equal those of styleable56, and the two arrays differ only in
    * their last four entries.
    */
   public static final int[] styleable58 = new int[]{
      16843551,
         16843554,
         16843555,
         16843556,
         16843557,
         16843558,
         16843559,
         16843560,
         16843770,
         16843840,
         2130903327,
         2130903468,
         2130903719,
         2130903721,
         2130904017,
         2130904019,
         2130904059,
         2130904060,
         2130904061,
         2130904062
   };
   /**
    * Ten ids, with 2130903468 first and 2130904023 last.
    */
   public static final int[] styleable59 = new int[]{
      2130903468, 2130903721, 2130903722, 2130903723, 2130903737, 2130903739, 2130903740, 2130904021, 2130904022, 2130904023
   };
   /**
    * 68 ids. Position 0 is 16842948, the same id that opens styleable35, styleable36, styleable38,
    * styleable98 and styleable127.
    */
   public static final int[] styleable60 = new int[]{
      16842948,
         16842996,
         16842997,
         16842999,
         16843000,
         16843001,
         16843002,
         16843701,
         16843702,
         2130903128,
         2130903129,
         2130903130,
         2130903194,
         2130903286,
         2130903287,
         2130903565,
         2130903566,
         2130903567,
         2130903568,
         2130903569,
         2130903570,
         2130903571,
         2130903572,
         2130903573,
         2130903574,
         2130903575,
         2130903576,
         2130903577,
         2130903578,
         2130903579,
         2130903580,
         2130903581,
         2130903582,
         2130903583,
         2130903584,
         2130903585,
         2130903586,
         2130903587,
         2130903588,
         2130903589,
         2130903590,
         2130903591,
         2130903592,
         2130903593,
         2130903594,
         2130903595,
         2130903597,
         2130903598,
         2130903599,
         2130903600,
         2130903601,
         2130903602,
         2130903603,
         2130903604,
         2130903605,
         2130903606,
         2130903608,
         2130903609,
         2130903610,
         2130903611,
         2130903612,
         2130903613,
         2130903614,
         2130903615,
         2130903697,
         2130903701,
         2130903705,
         2130903709
   };
   /**
    * Nine ids, from 16842927 to 2130903840.
    */
   public static final int[] styleable61 = new int[]{
      16842927, 16842948, 16843046, 16843047, 16843048, 2130903355, 2130903357, 2130903702, 2130903840
   };
   /**
    * Four ids, starting with 16842931.
    */
   public static final int[] styleable62 = new int[]{16842931, 16842996, 16842997, 16843137};
   /**
    * Two ids, 2130903506 and 2130903510.
    */
   public static final int[] styleable63 = new int[]{2130903506, 2130903510};
   /**
    * Two ids, 16843436 and 16843437.
    */
   public static final int[] styleable64 = new int[]{16843436, 16843437};
   /**
    * Four consecutive ids, 2130903115 to 2130903118.
    */
   public static final int[] styleable65 = new int[]{2130903115, 2130903116, 2130903117, 2130903118};
   /**
    * Five consecutive ids, 2130903665 to 2130903669.
    */
   public static final int[] styleable66 = new int[]{2130903665, 2130903666, 2130903667, 2130903668, 2130903669};
   /**
    * The single id read through styleable67Index0.
    */
   public static final int[] styleable67 = new int[]{16843296};
   /**
    * 21 ids, read through styleable68Index0 to Index20. Index 20 gives 2130903888.
    */
   public static final int[] styleable68 = new int[]{
      16842964,
         16843191,
         16843192,
         16843193,
         16843194,
         16843237,
         2130903122,
         2130903123,
         2130903313,
         2130903381,
         2130903493,
         2130903495,
         2130903496,
         2130903497,
         2130903499,
         2130903500,
         2130903814,
         2130903832,
         2130903835,
         2130903887,
         2130903888
   };
   /**
    * Three ids, read through styleable69Index0 to Index2.
    */
   public static final int[] styleable69 = new int[]{2130903196, 2130903830, 2130903848};
   /**
    * Ten ids. The last three are the consecutive run 2130904074 to 2130904076.
    */
   public static final int[] styleable70 = new int[]{
      16843277,
         2130903339,
         2130903340,
         2130903341,
         2130903342,
         2130903733,
         2130903804,
         2130904074,
         2130904075,
         2130904076
   };
   /**
    * Ten ids, read through styleable71Index0 to Index9. Index 9 gives 2130903543, which also ends
    * the 2130903xxx run in styleable22.
    */
   public static final int[] styleable71 = new int[]{
      16843191, 16843192, 16843193, 16843194, 2130903521, 2130903530, 2130903531, 2130903538, 2130903539, 2130903543
   };
   /**
    * Twelve ids, with 2130903887 and 2130903888 at positions 10 and 11.
    */
   public static final int[] styleable72 = new int[]{
      16843237, 2130903189, 2130903198, 2130903200, 2130903201, 2130903202, 2130903814, 2130903832, 2130903835, 2130903881, 2130903887, 2130903888
   };
   /**
    * Same two ids as styleable74.
    */
   public static final int[] styleable73 = new int[]{2130903175, 2130904051};
   /**
    * Same two ids as styleable73.
    */
   public static final int[] styleable74 = new int[]{2130903175, 2130904051};
   /**
    * Two ids, 2130903832 and 2130903835, the pair that recurs in many larger arrays.
    */
   public static final int[] styleable75 = new int[]{2130903832, 2130903835};
   /**
    * Three ids, sharing positions 1 and 2 with styleable77.
    */
   public static final int[] styleable76 = new int[]{16843958, 16844159, 2130903625};
   /**
    * Three ids. Only position 0, 16842804, differs from styleable76.
    */
   public static final int[] styleable77 = new int[]{16842804, 16844159, 2130903625};
   /**
    * Two ids, 2130903231 and 2130903545.
    */
   public static final int[] styleable78 = new int[]{2130903231, 2130903545};
   /**
    * A single id, read through styleable79Index0.
    */
   public static final int[] styleable79 = new int[]{2130903729};
   /**
    * Six ids, starting with 16842766.
    */
   public static final int[] styleable80 = new int[]{16842766, 16842960, 16843156, 16843230, 16843231, 16843232};
   /**
    * 23 ids. The twelve ids of the 16842xxx/16843xxx form, from 16842766 at position 1 onward,
    * fill positions 1 to 12 before the 2130903xxx ids begin at position 13.
    */
   public static final int[] styleable81 = new int[]{
      16842754,
         16842766,
         16842960,
         16843014,
         16843156,
         16843230,
         16843231,
         16843233,
         16843234,
         16843235,
         16843236,
         16843237,
         16843375,
         2130903058,
         2130903078,
         2130903080,
         2130903094,
         2130903290,
         2130903499,
         2130903500,
         2130903736,
         2130903838,
         2130904003
   };
   /**
    * Nine ids. Positions 1 to 6 hold the consecutive run 16843052 to 16843057.
    */
   public static final int[] styleable82 = new int[]{
      16842926, 16843052, 16843053, 16843054, 16843055, 16843056, 16843057, 2130903795, 2130903889
   };
   /**
    * Six consecutive ids, 2130903710 to 2130903715.
    */
   public static final int[] styleable83 = new int[]{2130903710, 2130903711, 2130903712, 2130903713, 2130903714, 2130903715};
   /**
    * Six ids, ending with 2130904017.
    */
   public static final int[] styleable84 = new int[]{
      2130903097, 2130903362, 2130903718, 2130903720, 2130903761, 2130904017
   };
   /**
    * Two ids, 2130903738 and 2130903741.
    */
   public static final int[] styleable85 = new int[]{2130903738, 2130903741};
   /**
    * Six ids, from 2130903100 to 2130903842.
    */
   public static final int[] styleable86 = new int[]{
      2130903100, 2130903326, 2130903557, 2130903716, 2130903719, 2130903842
   };
   /**
    * Two ids, 2130903343 and 2130903558.
    */
   public static final int[] styleable87 = new int[]{2130903343, 2130903558};
   /**
    * Three consecutive ids, 2130903932 to 2130903934.
    */
   public static final int[] styleable88 = new int[]{2130903932, 2130903933, 2130903934};
   /**
    * 23 ids. The styleable89IndexI constants reach up to position 20; position 22 holds
    * 2130903835.
    */
   public static final int[] styleable89 = new int[]{
      16842964,
         16842973,
         16843039,
         2130903381,
         2130903475,
         2130903520,
         2130903522,
         2130903524,
         2130903525,
         2130903526,
         2130903527,
         2130903530,
         2130903531,
         2130903532,
         2130903533,
         2130903534,
         2130903535,
         2130903536,
         2130903540,
         2130903543,
         2130903703,
         2130903832,
         2130903835
   };
   /**
    * Two ids, 2130903228 and 2130903930.
    */
   public static final int[] styleable90 = new int[]{2130903228, 2130903930};
   /**
    * Twelve ids. The first three and the last three are each consecutive runs.
    */
   public static final int[] styleable91 = new int[]{
      2130903359,
         2130903360,
         2130903361,
         2130903624,
         2130903693,
         2130903700,
         2130903724,
         2130903732,
         2130903742,
         2130904004,
         2130904005,
         2130904006
   };
   /**
    * Three ids, ending with 2130903743.
    */
   public static final int[] styleable92 = new int[]{16843126, 16843465, 2130903743};
   /**
    * A single id, 2130903878.
    */
   public static final int[] styleable93 = new int[]{2130903878};
   /**
    * Five ids. Position 4 holds 2130904056, which also ends styleable35.
    */
   public static final int[] styleable94 = new int[]{16842972, 16843551, 2130903596, 2130903719, 2130904056};
   /**
    * The single id read through styleable95Index0.
    */
   public static final int[] styleable95 = new int[]{2130903688};
   /**
    * Two ids, 2130903707 and 2130904053.
    */
   public static final int[] styleable96 = new int[]{2130903707, 2130904053};
   /**
    * Two ids, 2130903745 and 2130903751.
    */
   public static final int[] styleable97 = new int[]{2130903745, 2130903751};
   /**
    * Twelve ids. Positions 3 to 7 hold the consecutive run 2130903421 to 2130903425.
    */
   public static final int[] styleable98 = new int[]{
      16842948, 16842987, 16842993, 2130903421, 2130903422, 2130903423, 2130903424, 2130903425, 2130903559, 2130903813, 2130903854, 2130903870
   };
   /**
    * The single id read through styleable99Index0.
    */
   public static final int[] styleable99 = new int[]{2130903514};
   /**
    * The single id read through styleable100Index0.
    */
   public static final int[] styleable100 = new int[]{2130903138};
   /**
    * Seventeen ids, with 2130904057 at position 16.
    */
   public static final int[] styleable101 = new int[]{
      16842970,
         16843039,
         16843296,
         16843364,
         2130903233,
         2130903282,
         2130903345,
         2130903471,
         2130903501,
         2130903556,
         2130903801,
         2130903802,
         2130903824,
         2130903825,
         2130903890,
         2130903898,
         2130904057
   };
   /**
    * Ten ids, read through styleable102Index0 to Index9. Position 5 holds 2130903314, not
    * 2130903313, so from there on the position is one less than the offset from 2130903308.
    */
   public static final int[] styleable102 = new int[]{
      2130903308,
         2130903309,
         2130903310,
         2130903311,
         2130903312,
         2130903314,
         2130903315,
         2130903316,
         2130903317,
         2130903318
   };
   /**
    * Eleven ids. Positions 0 to 6 hold the full consecutive run 2130903297 to 2130903303.
    */
   public static final int[] styleable103 = new int[]{
      2130903297, 2130903298, 2130903299, 2130903300, 2130903301, 2130903302, 2130903303, 2130903832, 2130903835, 2130903887, 2130903888
   };
   /**
    * 22 ids. The styleable104IndexI constants read from it; for example, index 18 gives
    * 2130904008.
    */
   public static final int[] styleable104 = new int[]{
      16842766,
         16842788,
         16843078,
         16843486,
         16843487,
         2130903473,
         2130903474,
         2130903547,
         2130903548,
         2130903968,
         2130903969,
         2130903970,
         2130903971,
         2130903972,
         2130903976,
         2130903977,
         2130903978,
         2130903982,
         2130904008,
         2130904009,
         2130904010,
         2130904012
   };
   /**
    * Three consecutive ids, 2130903851 to 2130903853.
    */
   public static final int[] styleable105 = new int[]{2130903851, 2130903852, 2130903853};
   /**
    * Eight ids, read through styleable106Index0 to Index7. Index 7 gives 2130903694.
    */
   public static final int[] styleable106 = new int[]{
      16843039, 2130903079, 2130903098, 2130903119, 2130903122, 2130903123, 2130903381, 2130903694
   };
   /**
    * Five ids, from 16842930 to 2130903790.
    */
   public static final int[] styleable107 = new int[]{16842930, 16843126, 16843131, 16843362, 2130903790};
   /**
    * Two ids, 16842960 and 2130903288.
    */
   public static final int[] styleable108 = new int[]{16842960, 2130903288};
   /**
    * Same six ids, in the same order, as styleable8.
    */
   public static final int[] styleable109 = new int[]{16843036, 16843156, 16843157, 16843158, 16843532, 16843533};
   /**
    * A single id, 16843161.
    */
   public static final int[] styleable110 = new int[]{16843161};
   /**
    * A single id, 2130903346.
    */
   public static final int[] styleable111 = new int[]{2130903346};
   /**
    * Fourteen ids. Positions 8 to 10 hold the consecutive run 2130903973 to 2130903975.
    */
   public static final int[] styleable112 = new int[]{
      16843044,
         16843045,
         16843074,
         2130903843,
         2130903868,
         2130903899,
         2130903900,
         2130903902,
         2130903973,
         2130903974,
         2130903975,
         2130904007,
         2130904014,
         2130904015
   };
   /**
    * The single id read through styleable113Index0.
    */
   public static final int[] styleable113 = new int[]{2130904051};
   /**
    * Three ids, from 16842754 to 16843087.
    */
   public static final int[] styleable114 = new int[]{16842754, 16842994, 16843087};
   /**
    * 26 ids. As traced at styleable115Index23, position p holds 2130903903 + p only up to position
    * 22.
    */
   public static final int[] styleable115 = new int[]{
      2130903903,
         2130903904,
         2130903905,
         2130903906,
         2130903907,
         2130903908,
         2130903909,
         2130903910,
         2130903911,
         2130903912,
         2130903913,
         2130903914,
         2130903915,
         2130903916,
         2130903917,
         2130903918,
         2130903919,
         2130903920,
         2130903921,
         2130903922,
         2130903923,
         2130903924,
         2130903925,
         2130903927,
         2130903928,
         2130903929
   };
   /**
    * Sixteen ids. The first twelve are of the 16842xxx/16843xxx/16844xxx form, and positions 12 to
    * 15 hold 2130903456, 2130903465, 2130903935 and 2130903963.
    */
   public static final int[] styleable116 = new int[]{
      16842901,
         16842902,
         16842903,
         16842904,
         16842906,
         16842907,
         16843105,
         16843106,
         16843107,
         16843108,
         16843692,
         16844165,
         2130903456,
         2130903465,
         2130903935,
         2130903963
   };
   /**
    * The single id read through styleable117Index0.
    */
   public static final int[] styleable117 = new int[]{2130903961};
   /**
    * 63 ids, read through the styleable118IndexI constants. Index 0 gives 16842766 and index 62
    * gives 2130903897.
    */
   public static final int[] styleable118 = new int[]{
      16842766,
         16842906,
         16843088,
         2130903151,
         2130903152,
         2130903153,
         2130903154,
         2130903155,
         2130903156,
         2130903157,
         2130903158,
         2130903159,
         2130903160,
         2130903161,
         2130903319,
         2130903320,
         2130903321,
         2130903322,
         2130903323,
         2130903324,
         2130903384,
         2130903385,
         2130903386,
         2130903387,
         2130903388,
         2130903389,
         2130903394,
         2130903395,
         2130903396,
         2130903397,
         2130903398,
         2130903399,
         2130903400,
         2130903404,
         2130903477,
         2130903478,
         2130903479,
         2130903480,
         2130903485,
         2130903486,
         2130903487,
         2130903488,
         2130903756,
         2130903757,
         2130903758,
         2130903759,
         2130903760,
         2130903780,
         2130903781,
         2130903782,
         2130903792,
         2130903793,
         2130903794,
         2130903832,
         2130903835,
         2130903873,
         2130903874,
         2130903875,
         2130903876,
         2130903877,
         2130903895,
         2130903896,
         2130903897
   };
   /**
    * Three ids, read through styleable119Index0 to Index2.
    */
   public static final int[] styleable119 = new int[]{16842804, 2130903390, 2130903391};
   /**
    * Thirty ids. Positions 5 to 10 hold 2130903291 to 2130903296, the same ids found at positions
    * 3 to 8 of styleable1.
    */
   public static final int[] styleable120 = new int[]{
      16842927,
         16843072,
         2130903169,
         2130903241,
         2130903242,
         2130903291,
         2130903292,
         2130903293,
         2130903294,
         2130903295,
         2130903296,
         2130903644,
         2130903645,
         2130903695,
         2130903703,
         2130903727,
         2130903728,
         2130903790,
         2130903891,
         2130903892,
         2130903893,
         2130903985,
         2130903987,
         2130903988,
         2130903989,
         2130903990,
         2130903991,
         2130903992,
         2130903993,
         2130903994
   };
   /**
    * Seven ids, read through styleable121Index0 to Index6.
    */
   public static final int[] styleable121 = new int[]{
      16842804, 16842965, 16842998, 16843071, 16843072, 16843087, 2130903122
   };
   /**
    * Eleven ids, equal in order to positions 1 to 11 of styleable55.
    */
   public static final int[] styleable122 = new int[]{
      16843552,
         16843553,
         16843554,
         16843555,
         16843556,
         16843557,
         16843558,
         16843559,
         16843560,
         16843770,
         16843840
   };
   /**
    * Eleven ids, starting with 16842960.
    */
   public static final int[] styleable123 = new int[]{
      16842960,
         2130903112,
         2130903284,
         2130903285,
         2130903377,
         2130903558,
         2130903717,
         2130903761,
         2130903871,
         2130904016,
         2130904018
   };
   /**
    * Five ids. Positions 1 to 4 hold the consecutive run 2130903809 to 2130903812.
    */
   public static final int[] styleable124 = new int[]{2130903288, 2130903809, 2130903810, 2130903811, 2130903812};
   /**
    * Five ids, ending with 2130903965.
    */
   public static final int[] styleable125 = new int[]{16842752, 16842970, 2130903747, 2130903750, 2130903965};
   /**
    * Three ids. 2130903122 and 2130903123 follow each other here, as they do in styleable45,
    * styleable68 and styleable106.
    */
   public static final int[] styleable126 = new int[]{16842964, 2130903122, 2130903123};
   /**
    * A single id, 16842948, the first id of several larger arrays such as styleable35 and
    * styleable60.
    */
   public static final int[] styleable127 = new int[]{16842948};
   /**
    * Three ids, the last array initialized when the class loads. The same ids 16842994 and
    * 16842995 do not both appear in any other array here.
    */
   public static final int[] styleable128 = new int[]{16842960, 16842994, 16842995};
}
