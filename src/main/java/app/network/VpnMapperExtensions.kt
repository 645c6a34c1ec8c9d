package app.network

import api.ServerDto
import app.vpn.LicenseInfo
import keys.KeyDto
import servers.ServerInfo

/**
 * Extension forms of the mappers in VpnMappersKt (a Java class, so Kotlin callers cannot import its
 * methods as functions); each delegates there unchanged.
 */
fun ServerDto.toServerModel(): ServerInfo = VpnMappersKt.toServerModel(this)

fun KeyDto.toConnectionConfig(): LicenseInfo = VpnMappersKt.toConnectionConfig(this)
