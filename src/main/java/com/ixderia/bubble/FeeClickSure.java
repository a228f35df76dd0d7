/*
 * Maps a pay-point name back to its numeric product code by scanning the context's product tables
 * for numbers 100 through 199.
 */
package com.ixderia.bubble;

public class FeeClickSure {
	private HelloLua context;

	public FeeClickSure(HelloLua context) {
		this.context = context;
	}

	//根据计费点名称找到商品代码，找不到返回0
	public int getFeeType(String payPointName) {
		for (int number = 100; number < 200; number++) {
			String index = context.getIndexByNumber(number);
			// Numbers with no product give an empty index and are skipped before the name is
			// compared.
			if (index.length() > 0 && context.getNameByIndex(index).equals(payPointName)) {
				return Integer.parseInt(context.getNumberByIndex(index));
			}
		}
		return 0;
	}
}
