/*
 * Declares a class with no fields or methods, only the implicit default constructor.
 */
package com.valvotra.tutain.bean;

public class SteelKnowledgeBean {
}
