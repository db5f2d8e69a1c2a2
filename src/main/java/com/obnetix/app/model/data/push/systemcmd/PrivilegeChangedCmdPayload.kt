package com.obnetix.app.model.data.push.systemcmd

// 特权发生变化
class PrivilegeChangedCmdPayload
