/*
 * Declares an empty class that holds no fields or methods.
 */
package com.torvadex.agro2.model.back.job;

public class CommonJobListBean {
}
