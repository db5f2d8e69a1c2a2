/**
 * The short-video module's Room database (VideoSdkDataBase), its DAOs and entities. The build's
 * "room" compiler step runs Room's processor over these classes and writes the *_Impl classes.
 */
package com.ex.videosdk.dao;
