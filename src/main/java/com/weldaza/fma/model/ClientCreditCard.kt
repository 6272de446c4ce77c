/*
 * Declares two model classes, ClientCreditCard and Promo, with no members.
 */
package com.weldaza.fma.model

class ClientCreditCard

class Promo
