package app.log.upload.uploader.channel

import unnamed.AppConfig4

/** The unified (AVL log) upload channel and the user info its requests carry. */
class ChannelUploader(@JvmField val userInfo: AppConfig4?)
