/*
 * Stand-in for the pay SDK's native core, libvplxgb, which can't be had. Each native method of
 * yfiehhuehcxxxj hands its call to the Java stand-in vplxgb.PayCore (stubs/java), which does
 * the work. FindClass resolves through the class loader of yfiehhuehcxxxj.
 */
#include <jni.h>

static jclass core(JNIEnv *env)
{
	return (*env)->FindClass(env, "vplxgb/PayCore");
}

JNIEXPORT jstring JNICALL
Java_talmetro_lxdpducjb_hcaatrufnjmcsd_ej_yfiehhuehcxxxj_lvyxml(JNIEnv *env, jclass cls, jint i)
{
	jclass c = core(env);
	jmethodID m = (*env)->GetStaticMethodID(env, c, "lvyxml", "(I)Ljava/lang/String;");
	return (jstring) (*env)->CallStaticObjectMethod(env, c, m, i);
}

JNIEXPORT jint JNICALL
Java_talmetro_lxdpducjb_hcaatrufnjmcsd_ej_yfiehhuehcxxxj_gfya(JNIEnv *env, jobject self, jobjectArray args)
{
	jclass c = core(env);
	jmethodID m = (*env)->GetStaticMethodID(env, c, "gfya", "([Ljava/lang/Object;)I");
	return (*env)->CallStaticIntMethod(env, c, m, args);
}

JNIEXPORT jobject JNICALL
Java_talmetro_lxdpducjb_hcaatrufnjmcsd_ej_yfiehhuehcxxxj_ryjp(JNIEnv *env, jobject self, jobjectArray args)
{
	jclass c = core(env);
	jmethodID m = (*env)->GetStaticMethodID(env, c, "ryjp",
			"([Ljava/lang/Object;)Ljava/lang/Object;");
	return (*env)->CallStaticObjectMethod(env, c, m, args);
}
