/*
 * Validates account numbers by their check digits. checkAccountNumber11 handles a 14-digit
 * national number with a weighted mod-11 sum. checkAccountNumber97 handles a 24-character IBAN by
 * computing mod 97 in pieces with double arithmetic. Each returns a boolean and overwrites
 * ErrorMsg, so read ErrorMsg right after the call it belongs to.
 */
package dti.com.library;

import org.apache.commons.lang3.StringUtils;

public class ModulusCheckDigit {
    private StringUtils s = null;
    public String ErrorMsg = null;
    
    public ModulusCheckDigit() {
       s = new StringUtils();
    }
    
    /*
     ***********************************************************************
     *     BBB - BANK BRANCH CODE
     *     CCCCC - CUSTOMER NUMBER
     *     TT - ACCOUNT TYPE
     *     AA - NATURE OF ACCOUNT/CURRENCY
     *     XX - CHECK DIGITS
     *     
     *     BBBCCCCCTTAAXX  - STANDARD ACCOUNT NUMBER
     *     
     *     MOD11 - digits reordered as BBB TT CCCCC AA XX, weighted,
     *       summed; check = 11 - (sum % 11), or 0 if the sum divides by 11
     ***********************************************************************  
     */  
    public boolean checkAccountNumber11(String AccountNumber) {
        boolean status = false;
        // Indexes 0, 12 and 13 keep weight 0, so the first bank digit and both check digits add
        // nothing to the sum.
        int MUL[] = new int[14];
        MUL[1] = 2;
        MUL[2] = 10;
        MUL[3] = 5;
        MUL[4] = 8;
        MUL[5] = 1;
        MUL[6] = 3;
        MUL[7] = 6;
        MUL[8] = 7;
        MUL[9] = 9;
        MUL[10] = 4;
        MUL[11] = 2;
        
        if(AccountNumber.length() != 14) {
            status = false;
            ErrorMsg = "Size Error : INVALID ACCOUNT NUMBER : "+AccountNumber.length();
            return status;
        }
        String BID = s.substring(AccountNumber,0,3);
        String CNO = s.substring(AccountNumber,3,8);
        String ATY = s.substring(AccountNumber,8,10);
        String NAC = s.substring(AccountNumber,10,12);
        String CDT = s.substring(AccountNumber,12,14);
        String ACC = BID+ATY+CNO+NAC+CDT;
        String a[] = new String[14];
        int i;
        // Every piece has a fixed width, so ACC is always 14 characters, and each one must be a
        // digit or parseInt throws.
        for(i=0;i<ACC.length();i++) {
            a[i] = s.substring(ACC,i,i+1);
        }
        int tot[] = new int[14];
        long sum = 0;
        // Worked example from main, "10108291000101": ACC is "10100082910101", the products sum to
        // 10+24+12+63+9+2=120, and 120 % 11 is 10, so the check is 1, which matches CDT "01".
        for (i = 0; i < MUL.length; i++) {
            tot[i] = Integer.parseInt(a[i]) * MUL[i];
            sum = sum + tot[i];
        }
        long rem = sum % 11;
        long CHD = 0;
        // The sum is never negative, so the remainder is 0 to 10 and the check digit is 0 to 10.
        if ((sum % 11) == 0)
           CHD = 0;
        else if ((sum % 11) > 0)
           CHD = 11 - rem;
        if(CHD == Integer.parseInt(CDT)) {
           status = true;
           ErrorMsg = "Valid Account Number";
        } else {
           status = false;
           ErrorMsg = "Invalid BBAN Account Number";
        }
        return status;
    }
    /*
     *********************************************************************************************************** 
     *      IBAN - International Bank Account Number (24 characters)
     *      CC - Country Code, CHK - Check Digits, followed by the national account number
     *
     *      OACC = NATIONAL ACCOUNT + COUNTRY CODE AS NUMBERS ("2810") + "00"
     *      The remainder of OACC divided by 97 is computed in chunks;
     *      the check digits must equal 98 - remainder.
     ***********************************************************************************
     */    
    
     public boolean checkAccountNumber97(String IBANAccountNumber) {
         boolean status = false;
         String OACC = null;
         String CC = null;
         String CHK = null;
         String NAC = null;
         String CName = "2810";
         if(IBANAccountNumber.length() != 24) {
             status = false;
             ErrorMsg = "Size Error: Invalid IBAN Account Number : "+IBANAccountNumber.length();
             return status;
         }
         CC   = s.substring(IBANAccountNumber,0,2);
         CHK  = s.substring(IBANAccountNumber,2,4);
         NAC  = s.substring(IBANAccountNumber,4,IBANAccountNumber.length());
         OACC = NAC+CName+"00";
         // Each chunk after the first gets the previous remainder (at most two digits) put in
         // front of it, so every number stays within nine digits and a double holds it exactly.
         String str9 = s.substring(OACC,0,9);
         String str71 = s.substring(OACC,9,16);
         String str72 = s.substring(OACC,16,23);
         String str3 = s.substring(OACC,23,OACC.length());
         // The quotient is rounded to four decimals, then the fraction times 97 recovers the
         // remainder. Example from main: 100000001/97 gives .8454, and 0.8454*97 rounds to 82, the
         // true remainder.
         double l = Double.parseDouble(str9)/97.0;
         l =  (Math.round(l * 10000.00)/10000.00);
         long out = Math.round((l - Math.floor(l)) * 10000);
         long rem = Math.round((out / 10000.00)*97);
         str71 = rem+str71;
         l = Double.parseDouble(str71)/97.0;
         l =  (Math.round(l * 10000.00)/10000.00);
         out = Math.round((l - Math.floor(l)) * 10000);
         rem = Math.round((out / 10000.00)*97);
         str72 = rem+str72;
         l = Double.parseDouble(str72)/97.0;
         l =  (Math.round(l * 10000.00)/10000.00);
         out = Math.round((l - Math.floor(l)) * 10000);
         rem = Math.round((out / 10000.00)*97);
         str3 = rem+str3;
         l = Double.parseDouble(str3)/97.0;
         l =  (Math.round(l * 10000.00)/10000.00);
         out = Math.round((l - Math.floor(l)) * 10000);
         rem = Math.round((out / 10000.00)*97);
         long ans = 98-rem;
         // %02d pads single digits, e.g. 5 becomes "05", so the result compares as text with the
         // two-character CHK.
         if (CHK.equals(String.format("%02d", ans))) {
           ErrorMsg = "Valid IBAN Account";
           status = true;
         } else {
           ErrorMsg = "Invalid IBAN Account Number";
           status = false;
         }
         return status;
     }
     
    
    
    /**
     * Only the IBAN result's message is printed, because the second call overwrites ErrorMsg.
     */
    public static void main(String s[]) {
        ModulusCheckDigit m = new ModulusCheckDigit();
        m.checkAccountNumber11("10108291000101");
        m.checkAccountNumber97("SA4810000000149501000106");
        System.out.println("Msg :  "+m.ErrorMsg);
        
    }
}
