/*
 * Maps a string of decimal digits to a string of substitute characters and back, one character per
 * position, through the DEC table. encKey and decKey undo each other over the first len
 * characters. Both overwrite the static LEN, which all instances share.
 */
package dti.com.library;

import org.apache.commons.lang3.StringUtils;

public class EncDec {

    // substitution table: digit n is written as DEC[n]
    private static String DEC[] = {"c","6","Q","8","x","$","9","A","e","2"};
    private static int LEN = 16;

    public String encKey(String key,int len) {
        StringBuffer b = new StringBuffer();
        StringUtils s = new StringUtils();
        int n;
        int i;
        LEN = len;
        for(i=0;i<LEN;i++) {
           // Each position must be a digit; a letter, or a key shorter than len (substring then
           // gives ""), makes parseInt throw. Example: "105" becomes "6c$".
           n = Integer.parseInt(s.substring(key,i,i+1));
           b.append(DEC[n]);
        }
        s = null;
        return b.toString();
     }

     public String decKey(String key,int len) {
     StringBuffer b = new StringBuffer();
     StringUtils s = new StringUtils();
     int i;
     LEN = len;
     for (i = 0; i < LEN; i++) {
        String c = s.substring(key, i, i + 1);
        // Example: "6c$" gives back "105". A character outside the table leaves t null, and
        // StringBuffer appends that as the text "null".
        String t = null;
        if (c.equals("c")) t = "0";
        else if (c.endsWith("6")) t = "1";
        else if (c.endsWith("Q")) t = "2";
        else if (c.endsWith("8")) t = "3";
        else if (c.endsWith("x")) t = "4";
        else if (c.endsWith("$")) t = "5";
        else if (c.endsWith("9")) t = "6";
        else if (c.endsWith("A")) t = "7";
        else if (c.endsWith("e")) t = "8";
        else if (c.endsWith("2")) t = "9";
        b.append(t);
        t = null;
     }
     return b.toString();
   }

}
