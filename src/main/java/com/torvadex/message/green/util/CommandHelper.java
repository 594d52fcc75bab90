/*
 * Declares an empty utility class with no fields or methods.
 */
package com.torvadex.message.green.util;

public class CommandHelper {
}
