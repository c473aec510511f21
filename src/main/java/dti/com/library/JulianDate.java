/*
 * Converts dd/MM/yyyy dates to a two-digit year followed by a zero-padded three-digit day of the
 * year, and back again. DateToJulian counts days through getJulianDayNumber. JulianToDate reverses
 * this through getMonthAndDay, which adds the static century (2000) to the two-digit year. Both
 * set February's length from isLeapYear.
 */
package dti.com.library;

public class JulianDate {

    private static int century = 2000;



    /**
     * Creating an instance prints a sample round trip for 26/04/2012 to standard output.
     */
    public JulianDate() {
        System.out.println("Leap : "+isLeapYear(2000)+"  :"+DateToJulian("26/04/2012")+" : "+JulianToDate(DateToJulian("26/04/2012")));
    }

    public String JulianToDate(String jDate) {
        String date = null;
        // The first two characters are the year and the rest is the day number, e.g. "12117" gives
        // YY 12 and JJ "117".
        int YY = Integer.parseInt(jDate.substring(0,2));
        String JJ = jDate.substring(2,jDate.length());
        date = getMonthAndDay(JJ,YY);
        return date;
    }

    private String getMonthAndDay(String JJ,int year) {
        String dt = null;
        int mon[] = {31,28,31,30,31,30,31,31,30,31,30,31};
        int t = 0;
        int m = 0;
        int d = 0;
        year = century+year;
        // mon is a fresh local array on every call, so the February length set here never carries
        // over to another call.
        if (isLeapYear(year))
            mon[1] = 29;
        else
            mon[1] = 28;
        t = Integer.parseInt(JJ);
        // Each bound is the running total of days up to the previous month, with February's length
        // added once past February. Example for 2012: mon[1] is 29, and 117 falls in (91, 121], so
        // m is 4 and d is 117-91=26, giving "26/04/2012".
        if (t <= 31) {
            m = 1;
            d = t;
        } else if ( t > 31 && t <= (31+ mon[1]) ) {
            m = 2;
            d = t-31;
        }  else if (t > (31+ mon[1])  && t <= (62+ mon[1]) ) {
            m = 3;
            d = t-(31+ mon[1]);
        } else if (t > (62+ mon[1])  && t <= (92+ mon[1]) ) {
            m = 4;
            d = t-(62+ mon[1]) ;
        } else if (t > (92+ mon[1]) && t <= (123+ mon[1]) ) {
            m = 5;
            d = t-(92+ mon[1]);
        } else if (t > (123+ mon[1])  && t <= (153+ mon[1]) ) {
            m = 6;
             d = t-(123+ mon[1]);
        } else if (t > (153+ mon[1]) && t <= (184+ mon[1]) ) {
            m = 7;
            d = t-(153+ mon[1]);
        } else if (t > (184+ mon[1]) && t <= (215+ mon[1]) ) {
            m = 8;
            d = t-(184+ mon[1]);
        } else if (t > (215+ mon[1]) && t <= (245+ mon[1]) ) {
            m = 9;
            d = t-(215+ mon[1]);
        } else if (t > (245+ mon[1]) && t <= (276+ mon[1]) ) {
            m = 10;
            d = t-(245+ mon[1]) ;
        } else if (t > (276+ mon[1]) && t <= (306+ mon[1]) ) {
            m = 11;
            d = t-(276+ mon[1]) ;
        } else if (t > (306+ mon[1])  ) {
            m = 12;
            d = t-(306+ mon[1]);
        }
        // Day and month are padded to two digits so the result is always dd/MM/yyyy.
        if (d < 10)
            dt = "0"+d;
        else
            dt = d+"";
        if (m < 10)
            dt = dt+"/0"+m;
        else
            dt = dt+"/"+m;
        dt =  dt+"/"+year;
        return dt;
    }

    public String DateToJulian(String gDate) {
        String Julian = null;
        String dt[] = gDate.split("/");
        // The input needs three slash-separated parts; fewer makes dt[1] or dt[2] throw.
        int day = Integer.parseInt(dt[0]);
        int mon = Integer.parseInt(dt[1]);
        int year = Integer.parseInt(dt[2]);
        String jday = getJulianDayNumber(day,mon,year);
        // Only the last two characters of the year text are kept, e.g. "2012" gives "12", while
        // the full year decides the leap test.
        String YY = Right(dt[2],2);
        Julian = YY+jday;
        System.out.println("JD : "+Julian);
        return Julian;
    }

    private String getJulianDayNumber(int day,int month,int year) {
       int mon[] = {31,28,31,30,31,30,31,31,30,31,30,31};
       int i;
       int totDays = 0;
       String jday = null;
       if (isLeapYear(year))
            mon[1] = 29;
       else
            mon[1] = 28;
       // Adds up the lengths of the months before the given one, then the day, e.g. 26/04/2012
       // gives 31+29+31+26=117.
       if (month != 1) {
            for (i = 0; i < (month - 1); i++) {
               System.out.println("TD : " + mon[i]);
               totDays = totDays + mon[i];
            }
            totDays = totDays + day;
       } else {
            totDays = totDays+day;
       }
       // Pads to three digits: 5 becomes "005" and 117 stays "117".
       if (totDays < 10)
            jday = "00"+totDays;
       else if (totDays >= 10 && totDays < 100)
            jday = "0"+totDays;
        else if (totDays >= 100)
            jday = totDays+"";
        return jday;
    }

    /**
     * Each test overrides the one before it, so their order matters: 2000 is a leap year, 1900 is
     * not, 2012 is.
     */
    public static boolean isLeapYear(int year){
       boolean leap = false;
       if(year % 4 == 0)
             leap = true;
       if(year % 100 == 0)
             leap = false;
       if(year % 400 == 0)
             leap = true;
       return leap;
    }
    public static String Left(String text, int length){
       return text.substring(0,length);
    }
    /**
     * Returns the last length characters and throws if text is shorter than that.
     */
    public static String Right(String text, int length){
       return text.substring(text.length()-length, text.length());
    }

    public static void main(String s[]) {
        new JulianDate();

    }

}
