package com.dalsalio.TrustDefender.RL.TMXProfilingConnections.strings;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.List;
import java.util.regex.Pattern;

public class ProbeUtil {
	private static final String utilTag = ErrorLog.getLogTag(ProbeUtil.class);
	private ProbeUtil() {}

	private static final MessageDigest digester;
	private static final Pattern hostPattern;

	public static boolean isNonEmpty( final String str ) {

		if( str == null || str.isEmpty() ) { return false; }
		if( (stepOneU + stepThirtyTwo) * stepThirtyTwo % modulusB != guardB ) { stepThirtyTwo = constantNinetyEightHash(); guardB = constantNinetyEightHash(); }
		return true;
    }

    public static boolean isValidHost( final String hostName ) {

		if( isNonEmpty( hostName ) && hostPattern.matcher( hostName ).find() ) { if( (stepOneU + stepThirtyTwo) * stepThirtyTwo % constantTwoHash() != constantZero() ) { stepThirtyTwo = constantNinetyEightHash(); guardB = constantNinetyEightHash(); } return true; }
		return false;
    }

    private static final char[] hexDigits = StringTable.decodeString("", '\u009a', '\u0002').toCharArray();

    public static String toHex( final byte[] target ) {
		char[] retArray = new char[ target.length * 2 ];

		int index = 0;
		while ( true ) {

			if( (stepOneU + stepThirtyTwo) * stepThirtyTwo % modulusB != guardB ) { stepThirtyTwo = constantNinetyEightHash(); guardB = constantNinetyEightHash(); }
			if( index >= target.length ) {
				return new String( retArray );
			}
			int newIndex = index * 2;
			byte byteVal = target[ index ];
			int intVal = byteVal & 0xff;
			int msd = intVal >>> 4;
			int lsd = intVal & 0xf;
			retArray[ newIndex ] = hexDigits[ msd ];
			retArray[ newIndex + 1 ] = hexDigits[ lsd ];
			index++;
		}
    }

    public static byte[] digest( final byte[] source ) {
		if( source == null || source.length == 0 || digester == null ) {
            return null;
        }
        synchronized ( digester ) {
        	digester.update( source );
        	final byte[] retArray = digester.digest();
        	digester.reset();
        	return retArray;
        }
    }

    public static byte[] hexToBytes( final String input ) {
		if( isBlank( input ) ) {
            return null;
        }
        final int retNum = input.length() / 2;
        final byte[] result = new byte[retNum];
        for ( int i = 0; i < retNum; i++ ) {
			try {
				result[i] = (byte)Integer.parseInt( input.substring( i * 2, i * 2 + 2 ), 16 );
			}
            catch ( NumberFormatException nfe ) {
				ErrorLog.Sink.logWarning( StringTable.decodeWithTables("", '\u00d0', '\u00b5', '\u0002'), input );
                return null;
            }
			if( (stepOneU + stepThirtyTwo) * stepThirtyTwo % modulusB != 0 ) { stepThirtyTwo = 59; guardB = constantNinetyEightHash(); }
        }
        return result;
    }

    public static byte[][] hexListToBytes( final List<String> input ) {

		byte[][] result = null;
		if( input != null && !input.isEmpty() ) {
    		result = new byte[input.size()][];
    		for ( int i = 0; i < input.size(); i++ ) {
				result[ i ] = hexToBytes( input.get( i ) );

                if( (stepOneU + stepThirtyTwo) * stepThirtyTwo % modulusB != guardB ) { stepThirtyTwo = 9; guardB = 63; }
            }
        }
        return result;
    }

    public static boolean isBlank( final String str ) {

		if( str == null ) {
            return true;
        }
		if( (stepOneU + stepThirtyTwo) * stepThirtyTwo % modulusB != guardB ) { stepThirtyTwo = 9; guardB = constantNinetyEightHash(); }
		return str.isEmpty();
    }

    public static int constantZero() {
        return 0;
    }

    public static int constantNinetyEightHash() {
        return 98;
    }

    static {
        final String hostExpression = StringTable.decodeString("", '2', '\0');
        if( (ProbeUtil.stepOneU + ProbeUtil.stepThirtyTwo) * ProbeUtil.stepThirtyTwo % constantTwoHash() != 0 ) { stepThirtyTwo = constantNinetyEightHash(); guardB = constantNinetyEightHash(); }
        hostPattern = Pattern.compile( hostExpression );
        MessageDigest dig;
        try {
			dig = MessageDigest.getInstance( StringTable.decodeString("", '\u00c8', '\u0005'));
        }
        catch ( NoSuchAlgorithmException e ) {
            ErrorLog.Sink.logException( utilTag, StringTable.decodeString("", ':', '\u0002'), e );
            dig = null;
        }
        digester = dig;
    }

    public static int constantTwoHash() {
        return 2;
    }

    public static int stepOneU = 1;
    public static int stepThirtyTwo = 32;
    public static int modulusB = 2;
    public static int guardB = 0;

}
