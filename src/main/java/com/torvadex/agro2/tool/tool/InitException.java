/*
 * Unchecked exception that carries only a message, so code throwing it needs no throws clause.
 */
package com.torvadex.agro2.tool.tool;

public class InitException extends RuntimeException {

    public InitException(String message) {
        super(message);
    }
}
