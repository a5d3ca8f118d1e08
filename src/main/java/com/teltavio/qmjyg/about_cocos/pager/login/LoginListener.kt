/*
 * Empty interface; LoginHolder.listener holds an implementation of it.
 */
package com.teltavio.qmjyg.about_cocos.pager.login

interface LoginListener {

}
