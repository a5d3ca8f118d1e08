package com.teltavio.qmjyg.net.loader

import com.teltavio.qmjyg.remote.model.VmBindMaster
import io.reactivex.Observable

object MasterLoader {

    /** Binds the saved user to the inviter whose code is given. */
    fun bindMaster(inviteCode: String?): Observable<VmBindMaster> = Api.create().bindMaster(inviteCode).onMain()
}
