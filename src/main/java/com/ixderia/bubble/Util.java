/*
 * Holds static product lookups alongside HelloLua's instance methods of the same names. Each
 * method walks an if-else chain over fixed keys and returns the first match, or its initial value
 * when nothing matches.
 */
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
	
	/**
	 * Calls equals on index, so a null index throws NullPointerException.
	 */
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
		String proReward = "";
		if (index.equals("")) {
			proReward = "";
		}else if (index.equals("")) {
			proReward = "";
		}else if (index.equals("")) {
			proReward = "";
		}else if (index.equals("")) {
			proReward = "";
		}
		return proReward;
	}

	public static String getNumberByIndex(String index)
	{
		String proNumber = "";
		if(index.equals(""))
		{
			proNumber = "";
		}
		else if(index.equals(""))
		{
			proNumber = "";
		}
		else if(index.equals(""))
		{
			proNumber = "";
		}
		else if(index.equals(""))
		{
			proNumber = "";
		}
		return proNumber;
	}
	/**
	 * Returns 0 when no branch matches.
	 */
	public static int getMoneyByIndex(String index)
	{
		int proMoney = 0;
		if(index.equals(""))
		{
			proMoney = 2;//面值
		}
		else if(index.equals(""))
		{
			proMoney = 4;
		}
		else if(index.equals(""))
		{
			proMoney = 4;
		}
		else if(index.equals(""))
		{
			proMoney = 2;
		}
		return proMoney;
	}
}
