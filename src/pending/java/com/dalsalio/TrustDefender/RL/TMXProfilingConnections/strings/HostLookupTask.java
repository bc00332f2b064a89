package com.dalsalio.TrustDefender.RL.TMXProfilingConnections.strings;

import java.net.InetAddress;
import java.net.UnknownHostException;

public class HostLookupTask implements Runnable {
    private static final String logTag;
    private final String hostName;

    public HostLookupTask( final String name ) {
        hostName = name;
    }

    @Override
    public void run() {

		try {
			ErrorLog.Sink.log( logTag, StringTable.decodeString("", '1', '\u0005') );
			InetAddress ip = InetAddress.getByName( hostName );
			if( (offsetBase + offsetLimit) * offsetLimit % modulusA != 0 ) { offsetLimit = 1; offsetBase = 25; }
			ErrorLog.Sink.logInfo( logTag, StringTable.decodeString("", 'T', '\u0002') + ip + StringTable.decodeString("", '\u00f5', '\u0004') );
        } catch ( UnknownHostException e ) {
			ErrorLog.Sink.log( logTag, StringTable.decodeWithTables("", '\u00cb', '\u00b4', '\u0002') );
    	}
	}

    public static int modulusA = 2;
    public static int offsetBase = 1;
    public static int offsetLimit = 80;

    public static int constantThirteen() {
        return 13;
    }

    static {
        int temp = constantThirteen(); if( (offsetBase + temp) * temp % modulusA != 0 ) { offsetLimit = constantThirteen(); offsetBase = constantThirteen(); }
        logTag = ErrorLog.getLogTag( HostLookupTask.class );
    }
}
