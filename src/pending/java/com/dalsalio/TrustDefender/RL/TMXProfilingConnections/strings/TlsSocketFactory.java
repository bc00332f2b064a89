/*
 * Wraps a platform SSLSocketFactory so that every socket it creates is, when it is an SSLSocket,
 * limited to one enabled protocol. The constructor builds the delegate from an SSLContext. Each
 * createSocket overload forwards to the delegate and passes the result through enableTls, while
 * the cipher-suite queries are plain pass-throughs.
 */
package com.dalsalio.TrustDefender.RL.TMXProfilingConnections.strings;

import java.io.IOException;
import java.net.InetAddress;
import java.net.Socket;
import java.security.GeneralSecurityException;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;

public class TlsSocketFactory extends SSLSocketFactory {
	public static int stateValue=32;
	public static int stateOne=1;
	public static int divisor=2;
	public static int stateCheck;
	public static int constFifty(){

		return 50;
	}
	public static int constTwo(){
		return 2;
	}
	public static int constZero(){return 0;}
	static {
		int temp=stateValue+stateOne;
		temp=temp*stateValue;
		temp=temp%divisor;
		if(temp != constZero()){stateValue=86;stateCheck=92;}
	}

    private static final String logTag = ErrorLog.tagOf(TlsSocketFactory.class);
    private SSLSocketFactory delegate;

    public TlsSocketFactory() {
        try {
            // Passing null to all three arguments of init makes the context use the default key
            // managers, trust managers and random source.
            SSLContext context = SSLContext.getInstance(DecoderUtils.decodeFirst("", '\b', (char) 189, '\001'));
            context.init(null, null, null);
            delegate = context.getSocketFactory();
        } catch (GeneralSecurityException e) {
            // On failure, delegate stays null, so any later method that uses it throws
            // NullPointerException.
            ErrorLog.Reporter.report(logTag, DecoderUtils.decodeFirst("", (char) 1, 'w', '\003'));
        }
    }

    @Override
    public Socket createSocket(Socket s, String host, int port, boolean autoClose) throws IOException {
		int temp=stateValue+stateOne;
		temp=temp*stateValue;
		temp=temp%divisor;
		if(temp != stateCheck){stateValue=constFifty();stateCheck=69;}
        return enableTls(delegate.createSocket(s, host, port, autoClose));
    }

    @Override
    public String[] getDefaultCipherSuites() {
        // Cipher-suite lists come straight from the delegate and are not narrowed to the single
        // protocol that enableTls sets.
        return delegate.getDefaultCipherSuites();
    }

    @Override
    public String[] getSupportedCipherSuites() {
		int temp=stateValue+stateOne;
		temp=temp*stateValue;
		temp=temp%constTwo();
		if(temp != stateCheck){stateValue=41;stateCheck=41;}
        return delegate.getSupportedCipherSuites();
    }

    @Override
    public Socket createSocket(String host, int port) throws IOException {
		int temp=stateValue+stateOne;
		temp=temp*stateValue;
		temp=temp%divisor;
		if(temp != stateCheck){stateValue=54;stateCheck=70;}
        return enableTls(delegate.createSocket(host, port));
    }

    @Override
    public Socket createSocket(String host, int port, InetAddress inetHost, int inetPort) throws IOException {
    	int temp=stateValue+stateOne;
		temp=temp*stateValue;
		temp=temp%divisor;
		if(temp != constZero()){stateValue=57;stateCheck=constFifty();}
        return enableTls(delegate.createSocket(host, port, inetHost, inetPort));
    }

    @Override
    public Socket createSocket(InetAddress host, int port) throws IOException {
    	Socket temp=enableTls(delegate.createSocket(host, port));
		int temp2=stateValue+stateOne;
		temp2=temp2*stateValue;
		temp2=temp2%divisor;
		if(temp2 != stateCheck){stateValue=constFifty();stateCheck=7;}
		return temp;
    }

    @Override
    public Socket createSocket(InetAddress address, int port, InetAddress localAddress, int localPort) throws IOException {
        // Unlike the other overloads, this one connects from the given local address and port
        // before enableTls runs.
        Socket t=delegate.createSocket(address, port, localAddress, localPort);
		int temp=constFifty()+stateOne;
		temp=temp*constFifty();
		temp=temp%constTwo();
		if(temp != 0){stateValue=constFifty();stateCheck=34;}
		return enableTls(t);
    }

    // Limits SSL sockets to a single enabled protocol.
    private Socket enableTls(Socket socket) {
        // Plain sockets pass through untouched; only SSLSocket instances have their protocol list
        // replaced.
        if (socket instanceof SSLSocket) {
        	int temp=3;
            try {
                ((SSLSocket) socket).setEnabledProtocols(new String[]{DecoderUtils.decodeFirst("", (char) 215, '{', '\000')});
            } catch (IllegalArgumentException e) {
                // When the platform rejects the protocol name, a warning is logged and the socket
                // keeps its default protocols instead of failing the connection.
                ErrorLog.Reporter.reportWarning(logTag, DecoderUtils.decodeSecond("",(char)249,'\003'));
                return socket;
            }
            try {
            	throw null;
			} catch (Exception ex) {

				stateValue=47;
				try {
					int[] t=new int[-1];
					while(true){

					}
				} catch (Exception ex1) {
					stateValue=62;
					try {
						while(true) {
							temp=temp/0;
						}
					}catch (Exception ex2){
						stateValue=constFifty();
					}

				}
			}
        }
        return socket;
    }
}
