/*
 * Sort-order options keyed by integer codes 1 to 8, with lookup either by code or by exact Chinese
 * description.
 */
package com.elmetix.wlb_wls.util.constants;

/**
 * 第三方排序类型枚举
 */
public enum SanfangOrderByTypeEnum implements BaseIntegerEnum {

	ORDERBY1(1, "星级优先"),
	ORDERBY2(2, "智能排序"),
	ORDERBY3(3, "点击量优先"),
	ORDERBY4(4, "距离优先"),
	ORDERBY5(5, "邀请量优先"),
	ORDERBY6(6, "成交量优先"),
	ORDERBY7(7, "会员优先"),
	ORDERBY8(8, "优惠券优先");

	private int code;

	private String description;

	SanfangOrderByTypeEnum(int code,String description){
		this.code = code;
		this.description = description;
	}

	@Override
	public int getCode() {
		return code;
	}

	public String getDescription() {
		return description;
	}

	@Override
	public String toString() {
		return String.valueOf(code);
	}

	/**
	 * No constant has code 0, so byCode(0) returns null, like any code outside 1 to 8.
	 */
	public static SanfangOrderByTypeEnum byCode(int code){
		for(SanfangOrderByTypeEnum sobte : SanfangOrderByTypeEnum.values()){
			if(sobte.getCode() == code){
				return sobte;
			}
		}
		return null;
	}

	/**
	 * Matches the description exactly, e.g. "距离优先" gives ORDERBY4. A null or unmatched text
	 * returns null, since String.equals(null) is false.
	 */
	public static SanfangOrderByTypeEnum byValue(String value){
		for (SanfangOrderByTypeEnum sobte : SanfangOrderByTypeEnum.values()) {
			if (sobte.getDescription().equals(value)) {
				return sobte;
			}
		}
		return null;
	}
}
