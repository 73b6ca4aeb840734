/*
 * Wraps another SSLSocketFactory: each createSocket overload delegates and then passes the socket
 * through patch. Cipher suite queries are forwarded unchanged.
 */
package com.ralvadex.dm.lib.commons.network;

import java.io.IOException;
import java.net.InetAddress;
import java.net.Socket;
import java.net.UnknownHostException;

import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;

/**
 * Socket factory that enables only TLSv1.1 and TLSv1.2 on the SSL sockets created by the delegate.
 */
@SuppressWarnings("WeakerAccess")
public class TLSSocketFactory extends SSLSocketFactory {
    private final SSLSocketFactory delegate;
    private static final String[] TLS_V11_V12 = {"TLSv1.1", "TLSv1.2"};

    public TLSSocketFactory(SSLSocketFactory delegate) {
        this.delegate = delegate;
    }

    @Override
    public String[] getDefaultCipherSuites() {
        return delegate.getDefaultCipherSuites();
    }

    @Override
    public String[] getSupportedCipherSuites() {
        return delegate.getSupportedCipherSuites();
    }

    @Override
    public Socket createSocket(Socket s, String host, int port, boolean autoClose) throws IOException {
        // Sockets layered over an existing connection, such as a proxy tunnel, are restricted in
        // the same way.
        return patch(delegate.createSocket(s, host, port, autoClose));
    }

    @Override
    public Socket createSocket(String host, int port) throws IOException, UnknownHostException {
        return patch(delegate.createSocket(host, port));
    }

    @Override
    public Socket createSocket(String host, int port, InetAddress localHost, int localPort) throws IOException, UnknownHostException {
        return patch(delegate.createSocket(host, port, localHost, localPort));
    }

    @Override
    public Socket createSocket(InetAddress host, int port) throws IOException {
        return patch(delegate.createSocket(host, port));
    }

    @Override
    public Socket createSocket(InetAddress address, int port, InetAddress localAddress, int localPort) throws IOException {
        return patch(delegate.createSocket(address, port, localAddress, localPort));
    }

    /**
     * Sockets that are not SSLSocket instances are returned untouched. setEnabledProtocols throws
     * IllegalArgumentException if the socket does not support one of the listed protocols.
     */
    private Socket patch(Socket s) {
        if (s instanceof SSLSocket) {
            ((SSLSocket) s).setEnabledProtocols(TLS_V11_V12);
        }
        return s;
    }
}
