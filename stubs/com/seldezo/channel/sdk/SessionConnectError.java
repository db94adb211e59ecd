// Stand-in for the push-to-talk SDK's SessionConnectError: why a connection failed.
package com.seldezo.channel.sdk;

public class SessionConnectError {
    public enum Code { BAD_CREDENTIALS }

    private final Code code;

    public SessionConnectError(Code code) {
        this.code = code;
    }

    public Code getCode() { return code; }

    @Override
    public String toString() { return "SessionConnectError(" + code + ")"; }
}
