/*
 * A static clock snapshot shared across the program. logic() takes a fresh Calendar reading and
 * packs the date and time into a digit string. getByFrame returns one digit of that string, so a
 * frame number selects which digit to show. The float getters also read that stored Calendar, so
 * they report the moment of the last logic() call, or class loading if logic() has not run.
 * logic() also sets the process-wide default Locale to Japan on every call.
 */
package cn.zg.graph.libs;

import java.util.Calendar;
import java.util.Locale;

public class zTimer {
	private static int AP_PM;
	private static int Hour;
	private static int HourOfDay;
	private static int Minute;
	private static int Day;
	private static int Year;
	private static int Week;
	private static int Mounth;
	private static int Second;
	
	static Calendar c = Calendar.getInstance();
	
	private static String timer = "";
	public static void logic()
	{  
		String add_HourOfDay = "";
		String add_Hour = "";
		String add_Minute = "";
		String add_Second = "";
		String add_Mounth = "";
		String add_Day = "";
		
		Locale.setDefault(Locale.JAPAN); 
		c = Calendar.getInstance();
		Year = c.get(Calendar.YEAR);
		Mounth = c.get(Calendar.MONTH)+1;
		Day = c.get(Calendar.DATE);
		
		HourOfDay = c.get(Calendar.HOUR_OF_DAY);
		Hour = c.get(Calendar.HOUR);
		Minute = c.get(Calendar.MINUTE);
		Second = c.get(Calendar.SECOND);
		// DAY_OF_WEEK runs 1 to 7 from Sunday, so Week is 0 for Sunday through 6 for Saturday.
		Week = (c.get(Calendar.DAY_OF_WEEK)-1);
		AP_PM = c.get(Calendar.AM_PM);   
		
		if( HourOfDay< 10)add_HourOfDay = "0";
		// The 12-hour value 0 is shown as 12, which is already two digits and gets no leading
		// zero.
		if( Hour == 0 )Hour = 12;
		else if( Hour< 10)add_Hour = "0";
		if( Minute<10)add_Minute="0";
		if( Second<10)add_Second="0";
		if( Day<10)add_Day="0";
		if( Mounth<10)add_Mounth="0";

		// With a four-digit year the string is 18 digits: week at 0, year 1 to 4, month 5 and 6,
		// day 7 and 8, 24-hour 9 and 10, 12-hour 11 and 12, minute 13 and 14, second 15 and 16,
		// AM_PM at 17. For example, 14:07:09 puts "1402070 91" at 9 to 17, without the space.
		timer = "" + Week + Year + add_Mounth + Mounth + add_Day + Day + add_HourOfDay + HourOfDay + add_Hour + Hour + add_Minute + Minute + add_Second + Second + AP_PM;
	}
	public static int getByFrame(int frame)
	{
		// frame is a 0-based index into the string. It needs logic() to have run and must be below
		// the string length, or substring throws.
		return Integer.parseInt(timer.substring(frame, frame+1));

	} 
	

	public static float getYear(){
		return c.get(Calendar.YEAR);
	}
	
	public static float getMonth(){
		return c.get(Calendar.MONTH)+1;
	}
	
	public static float getDay(){
		return c.get(Calendar.DATE);
	}
	
	public static float getWeek(){
		return c.get(Calendar.DAY_OF_WEEK)-1;
	}
	
	public static float getHourOfDay(){
		return c.get(Calendar.HOUR_OF_DAY);
	}
	
	public static float getHour(){
		return c.get(Calendar.HOUR);
	}
	
	public static int getFullDay(){
		// Whole days since the Unix epoch, counted in UTC because currentTimeMillis is UTC-based.
		return (int) (System.currentTimeMillis()/1000L/60L/60L/24L);
	}
	public static long getFullMinute(){
		// Whole minutes since the epoch, narrowed to int before being returned as long.
		return (int) (System.currentTimeMillis()/1000L/60L);
	}
	
	public static float getMinute(){
		return c.get(Calendar.MINUTE);
	}
	
	public static float getSecond(){
		return c.get(Calendar.SECOND);
	}  
}
