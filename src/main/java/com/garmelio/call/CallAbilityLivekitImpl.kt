package com.garmelio.call

import com.garmelio.live.engine.zego.KeyCenter

/**
 * LiveKit 的通话能力：信令与通话页同即构，CallAbilityFactory 给它的引擎为空；
 * 即构的 appID 保持不变
 */
class CallAbilityLivekitImpl : CallAbilityListenerImpl(KeyCenter.getInstance().appID)
