package product;

public class ColorHeader {
    public ColorHeader() {
        iColCnt = 0;
    }

    public String sDataName15 = new String();  // name of measurement CZ or VR or ...
    public String sDataUnits = new String();  // units of mes., dbz or db or m/s
    public String iColors = new String();

    /**
     * Every per-category array has 16 slots; an index of 16 or more throws, and string slots stay
     * null until filled.
     */
    public String[] sLeft = new String[16]; // category descriptions are strings
    public String[] sLeftCenter = new String[16];
    public String[] sCenter = new String[16];
    public String[] sRightCenter = new String[16];
    public String[] sRight = new String[16];

    public int iColCnt;
    public int iSetCount;
    public int[] iSetLower = new int[16];
    public int[] iSetUpper = new int[16];
    public int[] iSetFlags = new int[16];
}
