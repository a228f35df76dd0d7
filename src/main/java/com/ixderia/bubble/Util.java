package com.ixderia.bubble;

public class Util {
	public final static String VERSION = "";
	public final static boolean TWOFLAG = true;
	public static String getIndexByNumber(int number)
	{
		String proIndex = "";
		if(number == 101)
		{
			proIndex = "";
		}
		else if(number == 103)
		{
			proIndex = "";
		}
		else if(number == 104)
		{
			proIndex = "";
		}
		else if(number == 105)
		{
			proIndex = "";
		}
		return proIndex;
	}
	
	public static String getNameByIndex(String index)
	{
		String proName = "";
		if(index.equals(""))
		{
			proName = "";
		}
		else if(index.equals(""))
		{
			proName = "";
		}
		else if(index.equals(""))
		{
			proName = "";
		}
		else if(index.equals(""))
		{
			proName = "";
		}
		
		return proName;
	}

	
	public static String getRewardByIndex(String index) {
		String proName = "";
		if (index.equals("")) {
			proName = "";
		}else if (index.equals("")) {
			proName = "";
		}else if (index.equals("")) {
			proName = "";
		}else if (index.equals("")) {
			proName = "";
		}
		return proName;
	}

	public static String getNumberByIndex(String index)
	{
		String proName = "";
		if(index.equals(""))
		{
			proName = "";
		}
		else if(index.equals(""))
		{
			proName = "";
		}
		else if(index.equals(""))
		{
			proName = "";
		}
		else if(index.equals(""))
		{
			proName = "";
		}
		return proName;
	}
	public static int getMoneyByIndex(String index)
	{
		int proName = 0;
		if(index.equals(""))
		{
			proName = 2;//面值
		}
		else if(index.equals(""))
		{
			proName = 4;
		}
		else if(index.equals(""))
		{
			proName = 4;
		}
		else if(index.equals(""))
		{
			proName = 2;
		}
		return proName;
	}
}
