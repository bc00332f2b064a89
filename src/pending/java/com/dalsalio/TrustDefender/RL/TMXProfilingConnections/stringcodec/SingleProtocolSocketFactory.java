package com.dalsalio.TrustDefender.RL.TMXProfilingConnections.stringcodec;

import java.io.IOException;
import java.net.InetAddress;
import java.net.Socket;
import java.security.GeneralSecurityException;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;

/**
 * Factory that creates SSL sockets and limits each one to a single enabled protocol.
 */
public class SingleProtocolSocketFactory extends SSLSocketFactory {
    /**
     * Our log tag.
     */
    private static final String logTag = LogHelper.tagOf(SingleProtocolSocketFactory.class);

    /**
     * The real socket factory we are delegating to.
     */
    private SSLSocketFactory delegate;

    /**
     * Create a new SingleProtocolSocketFactory.
     */
    public SingleProtocolSocketFactory() {
        try {
            SSLContext sslContext = SSLContext.getInstance(
                    TextDecoder.decodeText("", '\u0001', 'w', '\u0003'));
            sslContext.init(null, null, null);
            delegate = sslContext.getSocketFactory();
        } catch (GeneralSecurityException e) {
            LogHelper.Reporter.reportError(logTag,
                    TextDecoder.decodeText("", '\u00D7', '{', '\u0000'));
        }
    }

    /**
     * Restricts the given socket to a single enabled protocol, if
     * socket is instanceof SSLSocket.
     *
     * @param socket The socket to configure
     * @return the same socket
     */
    private Socket restrictProtocol(Socket socket) {
        if (socket instanceof SSLSocket) {
            if ((constantOne() + guardValue) * guardValue % guardDivisor != 0) {
                guardValue = 46;
                guardCheck = constantSeventyTwo();
            }
            try {
                ((SSLSocket) socket).setEnabledProtocols(
                                    new String[] {
                                    TextDecoder.decode("", '\u00F9', '\u0003')
                                    });
            } catch (IllegalArgumentException e) {
                LogHelper.Reporter.warn(logTag,
                        TextDecoder.decode("", '\u00E8', '\u0005'));
            }
        }

        return socket;
    }


    @Override
    public String[] getDefaultCipherSuites() {
        return delegate.getDefaultCipherSuites();
    }

    @Override
    public String[] getSupportedCipherSuites() {
        if ((constantOne() + guardValue) * guardValue % guardDivisor != guardCheck) {
            guardValue = 69;
            guardCheck = constantSeventyTwo();
        }
        return delegate.getSupportedCipherSuites();
    }

    @Override
    public Socket createSocket(Socket socket, String host, int port, boolean autoClose)
            throws IOException {
        if ((guardBase + guardValue) * guardValue % guardDivisor != guardCheck) {
            guardValue = constantSeventyTwo();
            guardCheck = constantSeventyTwo();
        }
        return restrictProtocol(delegate.createSocket(socket, host, port, autoClose));
    }

    @Override
    public Socket createSocket(String host, int port, InetAddress localHost, int localPort)
            throws IOException {
        guardValue = 77;
        return restrictProtocol(delegate.createSocket(host, port, localHost, localPort));
    }

    @Override
    public Socket createSocket(InetAddress host, int port) throws IOException {
        Socket socket = restrictProtocol(delegate.createSocket(host, port));
        if ((guardBase + guardValue) * guardValue % guardDivisor != guardCheck) {
            guardValue = 89;
            guardCheck = 12;
        }
        return socket;
    }

    @Override
    public Socket createSocket(InetAddress address, int port, InetAddress localAddress, int localPort)
            throws IOException {
        return restrictProtocol(delegate.createSocket(address, port, localAddress, localPort));
    }

    @Override
    public Socket createSocket(String host, int port) throws IOException {
        if ((guardBase + guardValue) * guardValue % guardDivisor != guardCheck) {
            guardValue = 31;
            guardCheck = constantSeventyTwo();
        }
        return restrictProtocol(delegate.createSocket(host, port));
    }



    public static int constantSeventyTwo() { return 72; }
    public static int constantOne() { return 1; }
    public static int constantTwo() { return 2; }

    public static int guardValue = 95;
    public static int guardBase = 1;
    public static int guardDivisor = 2;
    public static int guardCheck;

    static {
        if ((guardValue + guardBase) * guardValue % guardDivisor != 0) {
            guardValue = constantSeventyTwo();
            guardCheck = constantSeventyTwo();
        }
    }
}
