/*
 * Builds strings of random decimal digits, one SecureRandom nextInt(10) per character. The length
 * is the static LEN, which the one-argument version overwrites. The no-argument version therefore
 * uses the last length any caller set.
 */
package dti.com.library;

import java.security.SecureRandom;
import java.util.Random;

public class MRandomNumber {
    private static int LEN = 16;

    public String genRandomNumber() {
       StringBuffer buf = new StringBuffer();
       Random rng = new SecureRandom();
       for (int i=0; i<LEN; i++)
               buf.append((char) ('0' + rng.nextInt(10)));
        return buf.toString();
    }
    
    public String genRandomNumber(int maxLen) {
       LEN = maxLen;
       StringBuffer buf = new StringBuffer();
       Random rng = new SecureRandom();
       for (int i=0; i<LEN; i++)
               buf.append((char) ('0' + rng.nextInt(10)));
        return buf.toString();
    }
 }
