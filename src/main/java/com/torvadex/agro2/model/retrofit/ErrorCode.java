/*
 * Turns numeric error codes into short Chinese messages that can be shown to the user. getExp
 * covers HTTP status codes from 400 to 504, while the 10000-range constants are app-defined codes
 * that ExceptionHandle assigns to local failures such as parse, connection and certificate errors.
 * EErrorType separates network errors from service errors.
 */
package com.torvadex.agro2.model.retrofit;

public class ErrorCode
{
	/**
	 * 错误的分类
	 */
	public enum EErrorType
	{
		Net,	// 网络错误
		Service	// 服务错误
	}

	public final static int ERROR_401 		= 401;
	public final static int ERROR_403 		= 403;
	public final static int ERROR_404 		= 404;
	public final static int ERROR_405 		= 405;
	public final static int ERROR_406 		= 406;
	public final static int ERROR_407 		= 407;
	public final static int ERROR_410 		= 410;
	public final static int ERROR_412 		= 412;
	public final static int ERROR_414 		= 414;
	public final static int ERROR_500 		= 500;
	public final static int ERROR_501 		= 501;
	public final static int ERROR_502 		= 502;
	public final static int ERROR_503 		= 503;
	public final static int ERROR_504 		= 504;
	public final static int ERROR_400 		= 400;

	/**
	 * These two codes have no case in getExp, so looking them up gives the default message.
	 */
	public final static int Error_1023 		= 1023;
	public final static int Error_1011 		= 1011;

	/**
	 * Codes from 10000 up sit outside the HTTP status range, so they cannot clash with the status
	 * codes that ExceptionHandle stores in the same code field.
	 */
	public final static int ERROR_10000	= 10000;		//	未知错误
	public final static int ERROR_10001		= 10001;	//解析错误
	public final static int ERROR_10002		= 10002;	//连接失败
	public final static int ERROR_10003	= 10003;		//网络异常
	public final static int ERROR_10005	= 10005;		//证书验证失败

	/**
	 * Any code without a case, such as 408 or the 10000-range codes, falls to the default generic
	 * network-error text, so the result is never null.
	 */
	public static String getExp(int errorCode)
	{
		switch (errorCode)
		{
			case ERROR_400:
				return "请求无效";
			case ERROR_401:
				return "未授权";
			case ERROR_403:
				return "禁止访问";
			case ERROR_404:
				return "无法找到资源";
			case ERROR_405:
				return "资源被禁止";
			case ERROR_406:
				return "无法接受";
			case ERROR_407:
				return "要求代理身份验证";
			case ERROR_410:
				return "永远不可用";
			case ERROR_412:
				return "先决条件失败";
			case ERROR_414:
				return "请求 - URL太长";
			case ERROR_500:
				return "内部服务器错误";
			case ERROR_501:
				return "未实现";
			case ERROR_502:
				return "网关错误";
			case ERROR_503:
				return "无法获得服务";
			case ERROR_504:
				return "网关超时";
			default:
				return "未知网络错误";
		}
	}
}
