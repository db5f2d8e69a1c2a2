package com.obnetix.app.model.data.tracker

//送礼的behaviorValue字段
class BehaviorValueTip(val cost: Int, val count: Int)
