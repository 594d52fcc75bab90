/*
 * Converts any Throwable from a Retrofit call into one ResponseThrowable that carries an int code
 * and a message, so callers deal with a single type. handleException tests the throwable's class
 * in a fixed order. HTTP failures keep their status code and take ErrorCode.getExp's text, and a
 * ServerException passes its own code and message through. JSON parse errors, refused connections
 * and SSL handshake failures get fixed 10000-range codes, and anything else gets 10000. The
 * original throwable stays attached as the cause.
 */
package com.torvadex.agro2.model.retrofit;

import com.google.gson.JsonParseException;

import java.net.ConnectException;

import javax.net.ssl.SSLHandshakeException;

import org.json.JSONException;

import retrofit2.HttpException;

public class ExceptionHandle
{
    private static final int UNAUTHORIZED = 			401;
    private static final int FORBIDDEN = 				403;
    private static final int NOT_FOUND = 				404;
    private static final int REQUEST_TIMEOUT = 			408;
    private static final int INTERNAL_SERVER_ERROR = 	500;
    private static final int BAD_GATEWAY = 				502;
    private static final int SERVICE_UNAVAILABLE = 		503;
    private static final int GATEWAY_TIMEOUT = 			504;

    public static ResponseThrowable handleException(Throwable e)
    {
        ResponseThrowable ex;
        if (e instanceof HttpException)
        {
            // 均视为网络错误
            HttpException httpException = (HttpException) e;
            // The 10003 passed here is overwritten by the real status code in the switch below.
            ex = new ResponseThrowable(e, ErrorCode.ERROR_10003);
            // Every listed status falls through to the shared default body, so all statuses are
            // handled alike. For example, a 408 gives code 408 and getExp's generic message,
            // because getExp has no 408 case.
            switch (httpException.code())
            {
                case UNAUTHORIZED:
                case FORBIDDEN:
                case NOT_FOUND:
                case REQUEST_TIMEOUT:
                case GATEWAY_TIMEOUT:
                case INTERNAL_SERVER_ERROR:
                case BAD_GATEWAY:
                case SERVICE_UNAVAILABLE:
                default:
                    httpException.code();
                    ex.code = httpException.code();
                    ex.msg = ErrorCode.getExp(httpException.code());
                    break;
            }
            return ex;

        }

        else if (e instanceof ServerException)
        {
            // 服务器返回的错误
            ServerException resultException = (ServerException) e;
            // The server's own code and message are used unchanged rather than being mapped
            // through ErrorCode.
            ex = new ResponseThrowable(resultException,
                    resultException.code);
            ex.msg = resultException.message;
            return ex;
        }

        else if (e instanceof JsonParseException || e instanceof JSONException ) {
            ex = new ResponseThrowable(e, ErrorCode.ERROR_10001);
            ex.msg = "解析错误";
            return ex;
        }
        else if (e instanceof ConnectException)
        {
            ex = new ResponseThrowable(e, ErrorCode.ERROR_10002);
            ex.msg = "连接失败";
            return ex;
        }
        else if (e instanceof SSLHandshakeException) {
            ex = new ResponseThrowable(e, ErrorCode.ERROR_10005);
            ex.msg = "证书验证失败";
            return ex;
        }
        else
        {
            // Fallback for every other type; for example, a read timeout lands here with code
            // 10000.
            ex = new ResponseThrowable(e, ErrorCode.ERROR_10000);
            ex.msg = "未知错误";
            return ex;
        }
    }

    /** 服务器异常  */
    class ServerException extends RuntimeException
    {
        /**
         * handleException reads these two fields and copies them directly into the
         * ResponseThrowable.
         */
        int code;
        String message;
    }

    /**
     * Checked exception handed to callers. code is set by the constructor, while msg stays null
     * until handleException assigns it.
     */
    public static class ResponseThrowable extends Exception
    {
        public int code;

        public String msg;

        public ResponseThrowable(Throwable throwable, int code)
        {
            // The original throwable is kept as the cause, so its stack trace is still available.
            super(throwable);
            this.code = code;
        }
    }
}
