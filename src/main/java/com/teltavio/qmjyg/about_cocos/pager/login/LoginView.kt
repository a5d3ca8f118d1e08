package com.teltavio.qmjyg.about_cocos.pager.login

/**
 * Login视图
 */
interface LoginView {

    /**
     * 显示加载中
     */
    fun showLoading()

    /**
     * 隐藏加载中
     */
    fun hideLoading()

    /**
     * 跳转首页
     */
    fun goMain()
}
