package com.garmelio.call

import com.garmelio.call.entity.CallMemberExEntity

/**
 * CallManager 的通话事件，由通话页实现并绑定。
 */
interface CallManagerEvent {
    // 单聊对方已确认接听
    fun onSingleConfirm()

    // 通话开始（已登录音视频房间）
    fun onCallStart()

    // 通话时长更新，单位秒
    fun onUpdateDuring(seconds: Long)

    // 通话成员加入
    fun onCallMemberAdd(members: MutableList<CallMemberExEntity>)

    // 通话成员离开
    fun onCallMemberDel(member: CallMemberExEntity)

    // 通话成员状态更新
    fun onCallMemberStatusUpdate(member: CallMemberExEntity)
}
