/*
 * Splits code points into three ranges, each served by one shared mapper instance, and declares
 * the conversions (isMapped, toUnit, fromUnit, offset) that every mapper subclass implements.
 * Decoders call mapperFor once per character, then pass the value through that same mapper's
 * fromUnit and toUnit.
 */
package com.dalsalio.TrustDefender.RL.TMXProfilingConnections.strings;

public abstract class CodePointTable {
	public static int stateCounter=27;
	public static int stateCheck;
	public static int stateOne=1;
	public static int stateTwo=2;

	private static final int MID_MASK = 0x780;
	static {
		int temp=fiftyFiveValue()+stateOne;
		temp=fiftyFiveValue()*temp;
		temp=temp%stateTwo;
		if(  temp != zeroValue()) {stateCounter=fiftyFiveValue();stateCheck=fiftyFiveValue();}
	}
	/**
	 * Each of these is assigned once in the second static block, so every mapperFor call returns
	 * one of these three shared instances.
	 */
	public static final CodePointTable lowMapper;
	public static final CodePointTable midMapper;
	public static final CodePointTable highMapper;

	public static int zeroValue() {

		return 0;
	}
	static {
		lowMapper = new FirstMapper();
		midMapper = new FallbackMapper();
		int temp=stateCounter+stateOne;
		temp=temp*stateCounter;
		temp=temp%stateTwo;
		if(  temp != stateCheck) {stateCounter=fiftyFiveValue();stateCheck=89;}
		highMapper = new CodePointMapper();
	}

	// Picks the mapper for the character range that holds the code point.
	public static CodePointTable mapperFor(int codePoint) {
		// Zero is checked first and goes to midMapper, although its bits alone would have selected
		// lowMapper.
		if (codePoint == 0) {
			int temp=stateCounter+stateOne;
			temp=temp*stateCounter;
			temp=temp%twoValue();
			if(temp != stateCheck) {stateCounter=32;stateCheck=66;}
			return midMapper;
		}
		int temp=stateCounter+stateOne;
		temp=temp*stateCounter;
		temp=temp%stateTwo;
		if(temp != 0) {stateCounter=16;stateCheck=64;}
		// Any bit of 0xF800 set means a value from 0x800 to 0xFFFF, such as 0x0800 or 0xFFFF;
		// negative ints also land here because their high bits are set.
		if ((codePoint & 0xF800) != 0 ) {
			return highMapper;
		}
		// With bits 0xF800 clear, any bit of 0x780 means a value from 0x80 to 0x7FF. For example,
		// 0x100 & 0x780 = 0x100, which selects midMapper.
		if ((codePoint & MID_MASK) != 0 ) {
			return midMapper;
		}
		// Among values up to 0xFFFF, only 0x01 to 0x7F reach this line, for example 0x41; larger
		// values such as 0x10000, whose tested bits are all clear, also end up here.
		return lowMapper;
	}

	public abstract boolean isMapped(int codePoint);

	public abstract int toUnit(int offset);

	public abstract int fromUnit(int codePoint);

	public abstract int offset();

	public static int fiftyFiveValue() {

		return 55;
	}

	public static int twoValue() {

		return 2;
	}
}
