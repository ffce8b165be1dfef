/*
 * Stand-in for the game's native library behind com.veldetro.free.modifier.PvZModifierNative, which is
 * outside code that cannot be had. Each function keeps the state it is given and logs the call with its
 * arguments (android.util.Log, tag "PvZModifierNative"); it changes no game, there is none here.
 * Built by the app module's pom (gcc) into target/native/libpvzmodifier.so, loaded by the game stand-in.
 */
#include <jni.h>
#include <stdarg.h>
#include <stdio.h>

#define FN(name) JNICALL Java_com_veldetro_free_modifier_PvZModifierNative_##name
#define MAX_ITEMS 256

static void log_call(JNIEnv *env, const char *format, ...) {
    char message[256];
    va_list args;
    va_start(args, format);
    vsnprintf(message, sizeof message, format, args);
    va_end(args);
    jclass log = (*env)->FindClass(env, "android/util/Log");
    if (log == NULL) return;
    jmethodID info = (*env)->GetStaticMethodID(env, log, "i", "(Ljava/lang/String;Ljava/lang/String;)I");
    (*env)->CallStaticIntMethod(env, log, info, (*env)->NewStringUTF(env, "PvZModifierNative"),
                                (*env)->NewStringUTF(env, message));
}

static const char *text(jboolean value) { return value ? "true" : "false"; }

/* Switches and debug drawing flags: one kept value each. */
#define SWITCH(name) \
    static jboolean name##_state; \
    JNIEXPORT void FN(name)(JNIEnv *env, jclass cls, jboolean status) { \
        name##_state = status; \
        log_call(env, #name "(%s)", text(status)); \
    }

/* One-off commands: counted. */
#define COMMAND(name) \
    static int name##_count; \
    JNIEXPORT void FN(name)(JNIEnv *env, jclass cls) { \
        name##_count++; \
        log_call(env, #name "()"); \
    }

SWITCH(setAutoCollect) SWITCH(setConveyorNoCD) SWITCH(setDaisyMode) SWITCH(setDanceMode)
SWITCH(setFogPerspective) SWITCH(setFreePlant) SWITCH(setFutureMode) SWITCH(setIgnoreZombieWin)
SWITCH(setLengthenZombieEdge) SWITCH(setMustacheMode) SWITCH(setPinataMode) SWITCH(setRandomPlant)
SWITCH(setScreenFog) SWITCH(setShroomAutoAwaken) SWITCH(setSnowMode) SWITCH(setSukhbirMode)
SWITCH(setSunNoLimit) SWITCH(setSuperMowerMode) SWITCH(setVasePerspective) SWITCH(setBigZombieMode)
SWITCH(setButterMode) SWITCH(setColumnMode) SWITCH(setGraveMode) SWITCH(setHeavyMode)
SWITCH(setInvisibleMode) SWITCH(setLittleZombieMode) SWITCH(setPCEndlessDifficulty) SWITCH(setTripleDifficulty)
SWITCH(setDrawCollision) SWITCH(setDrawMemory) SWITCH(setDrawMusic) SWITCH(setDrawPlantHealth)
SWITCH(setDrawZombieHealth) SWITCH(setDrawZombieSpawn)

COMMAND(setEndlessCoin) COMMAND(setEndlessSun) COMMAND(freezeAllZombies) COMMAND(killAllPlants)
COMMAND(killAllZombies) COMMAND(mindControlAllZombies) COMMAND(restoreLawnMowers) COMMAND(runLawnMowers)
COMMAND(finishAdventure) COMMAND(winCurrent) COMMAND(setEndlessBugSpray) COMMAND(setEndlessChocolate)
COMMAND(setEndlessFertilizer)

static int speed = 1;
JNIEXPORT void FN(setSpeed)(JNIEnv *env, jclass cls, jint value) {
    speed = value;
    log_call(env, "setSpeed(%d)", value);
}

/* Things placed on the lawn, at their cells. */
struct item { int kind, x, y, type, flag; };
enum { PLANT, ZOMBIE, GRAVE_STONE, LADDER };
static struct item lawn[MAX_ITEMS];
static int lawn_size;

static void place(int kind, int x, int y, int type, int flag) {
    if (lawn_size < MAX_ITEMS) lawn[lawn_size++] = (struct item) { kind, x, y, type, flag };
}

JNIEXPORT void FN(createGraveStone)(JNIEnv *env, jclass cls, jint x, jint y) {
    place(GRAVE_STONE, x, y, 0, 0);
    log_call(env, "createGraveStone(%d, %d)", x, y);
}

JNIEXPORT void FN(createLadder)(JNIEnv *env, jclass cls, jint x, jint y) {
    place(LADDER, x, y, 0, 0);
    log_call(env, "createLadder(%d, %d)", x, y);
}

JNIEXPORT void FN(createPlant)(JNIEnv *env, jclass cls, jint x, jint y, jint type, jboolean white) {
    place(PLANT, x, y, type, white);
    log_call(env, "createPlant(%d, %d, %d, %s)", x, y, type, text(white));
}

JNIEXPORT void FN(createZombie)(JNIEnv *env, jclass cls, jint x, jint y, jint type) {
    place(ZOMBIE, x, y, type, 0);
    log_call(env, "createZombie(%d, %d, %d)", x, y, type);
}

static int lineup = -1;
JNIEXPORT void FN(createLineup)(JNIEnv *env, jclass cls, jint type) {
    lineup = type;
    log_call(env, "createLineup(%d)", type);
}

/* Level jumps: the last target. */
static int adventure_type = -1, adventure_level = -1, level = -1, survival_stage = -1;

JNIEXPORT void FN(jumpAdventure)(JNIEnv *env, jclass cls, jint type, jint value) {
    adventure_type = type;
    adventure_level = value;
    log_call(env, "jumpAdventure(%d, %d)", type, value);
}

JNIEXPORT void FN(jumpLevel)(JNIEnv *env, jclass cls, jint value) {
    level = value;
    log_call(env, "jumpLevel(%d)", value);
}

JNIEXPORT void FN(jumpSurvivalStage)(JNIEnv *env, jclass cls, jint stage) {
    survival_stage = stage;
    log_call(env, "jumpSurvivalStage(%d)", stage);
}

/* The garden. */
struct garden_plant { int type, color, facing_left, age; };
static struct garden_plant garden[MAX_ITEMS];
static int garden_size;

JNIEXPORT void FN(addGardenPlant)(JNIEnv *env, jclass cls, jint type, jint color, jboolean facingLeft, jint age) {
    if (garden_size < MAX_ITEMS) garden[garden_size++] = (struct garden_plant) { type, color, facingLeft, age };
    log_call(env, "addGardenPlant(%d, %d, %s, %d)", type, color, text(facingLeft), age);
}

/* Text: no game strings here, so an id translates to itself. */
JNIEXPORT jstring FN(translateString)(JNIEnv *env, jclass cls, jstring value) {
    const char *chars = (*env)->GetStringUTFChars(env, value, NULL);
    log_call(env, "translateString(%s)", chars);
    (*env)->ReleaseStringUTFChars(env, value, chars);
    return value;
}

/* The cheat keyboard: typed keys wait until finishString takes them. */
static jchar typed[MAX_ITEMS];
static int typed_size;

JNIEXPORT void FN(keyChar)(JNIEnv *env, jclass cls, jchar value) {
    if (typed_size < MAX_ITEMS) typed[typed_size++] = value;
    log_call(env, "keyChar(%d)", value);
}

JNIEXPORT jboolean FN(finishString)(JNIEnv *env, jclass cls) {
    jboolean any = typed_size > 0;
    typed_size = 0;
    log_call(env, "finishString() = %s", text(any));
    return any;
}

JNIEXPORT jboolean FN(getRandomStatus)(JNIEnv *env, jclass cls) {
    log_call(env, "getRandomStatus() = %s", text(setRandomPlant_state));
    return setRandomPlant_state;
}
