/* Stand-in for the pipes mod's native core: plain state in memory, one stderr line per call. */
#include <jni.h>
#include <stdarg.h>
#include <stdio.h>
#include <stdlib.h>
#include <string.h>
#define X (*e)->
#define P(...) pr(strrchr(__func__, '_') + 1, __VA_ARGS__)
#define J(R, c, n) JNIEXPORT R JNICALL Java_cyb0124_curvy_1pipes_##c##_##n
#define CJ(R, n) J(R, common_CommonHandler, n)
#define LJ(R, n) J(R, client_ClientHandler, n)
typedef unsigned char u8;
typedef const char *cs;
typedef jobject O;
#define EV JNIEnv *e
#define A EV, O c
#define WXYZ A, O w, jint id, jint x, jint y, jint z
#define GROW(a, n) ((a) = realloc((a), ((n) + 1) * sizeof *(a)), memset(&(a)[n], 0, sizeof *(a)), &(a)[(n)++])
#define EACH(l) for (Pipe *p = l ? l->p : 0; p && p < l->p + l->np; p++)
#define MP "cyb0124/curvy_pipes/"
#define CH MP "common/CommonHandler"
#define CL MP "client/ClientHandler"
#define BM MP "common/BaseMenu"
#define AE MP "compat/AEPlugin"
#define GT MP "compat/GTPlugin"
#define II MP "inv/ItemInv"
#define FI MP "inv/FluidInv"
#define ES "net/minecraftforge/energy/IEnergyStorage"
#define NM "Lnet/minecraft/"
#define WS NM "world/WorldServer;"
#define IS NM "item/ItemStack;"
#define EP NM "entity/player/EntityPlayer"
#define FS "Lnet/minecraftforge/fluids/FluidStack;"
#define EC "Lgregtech/api/capability/IEnergyContainer;"
#define BB "Ljava/nio/ByteBuffer;"
#define RES "(" WS "IIIIIB)"
typedef struct { int k, m, a[4], b[4], fk, fl, d, sig, busy; u8 *fb; O f, node; } Pipe;
typedef struct { O w, sd; int np, nc; Pipe *p; jlong *c; } Lv;
typedef struct { O o; int has, a[4], mp; Lv *ml; } Pl;
static struct { char *n, *t, *r; int k; } E[64];
static char *cfgs;
static int ne, gtm, pid = -1, ncp, cmp = -1, cdirty, cdim, nlq, nkp, nsp, ticks;
static Lv L[16];
static Pl PL[16];
static Pipe *cp;
static jint *lq;
static O *KP, SP[64], vb;
static u8 *vm, iv[128];
static unsigned *im, ii[6] = {0, 1, 2, 0, 2, 3};
static cs KN[] = {"item", "fluid", "energy", "redstone", "ae", "gt"};
static const int DX[] = {0, 0, 0, 0, -1, 1}, DY[] = {-1, 1, 0, 0, 0, 0}, DZ[] = {0, 0, -1, 1, 0, 0};
static void pr(cs n, cs f, ...) {
  va_list a; va_start(a, f);
  fprintf(stderr, "[core] %s(", n); vfprintf(stderr, f, a); fputs(")\n", stderr);
  va_end(a);
}
static jclass C(EV, cs n) { jclass c = X FindClass(e, n); if (!c) X ExceptionClear(e); return c; }
#define CALL(T, f) r.f = st ? X CallStatic##T##MethodV(e, c, id, a) : X Call##T##MethodV(e, o, id, a)
static jvalue call(EV, jclass c, O o, cs m, cs d, va_list a) {
  jvalue r = {0};
  int st = !o && *m != '<', t = strchr(d, ')')[1];
  jmethodID id = !c ? 0 : st ? X GetStaticMethodID(e, c, m, d) : X GetMethodID(e, c, m, d);
  if (!id) ;
  else if (!o && !st) r.l = X NewObjectV(e, c, id, a);
  else if (t == 'V') { if (st) X CallStaticVoidMethodV(e, c, id, a); else X CallVoidMethodV(e, o, id, a); }
  else if (t == 'Z') CALL(Boolean, z);
  else if (t == 'I') CALL(Int, i);
  else if (t == 'J') CALL(Long, j);
  else CALL(Object, l);
  if (!id || X ExceptionCheck(e)) { pr("failed", "%s%s", m, d); X ExceptionDescribe(e); X ExceptionClear(e); r.j = 0; }
  return r;
}
#define VA(x) va_list a; va_start(a, d); jvalue r = x; va_end(a); return r;
static jvalue js(EV, cs cn, cs m, cs d, ...) { VA(call(e, C(e, cn), 0, m, d, a)) }
static jvalue ji(EV, cs cn, O o, cs m, cs d, ...) {
  VA(o ? call(e, cn ? C(e, cn) : X GetObjectClass(e, o), o, m, d, a) : (jvalue){0})
}
static O gf(EV, O o, cs n, cs d) {
  jfieldID f = o ? X GetFieldID(e, X GetObjectClass(e, o), n, d) : 0;
  if (!f) X ExceptionClear(e);
  return f ? X GetObjectField(e, o, f) : 0;
}
static O sf(EV, cs cn, cs n, cs d) {
  jclass c = C(e, cn);
  jfieldID f = c ? X GetStaticFieldID(e, c, n, d) : 0;
  if (!f) X ExceptionClear(e);
  return f ? X GetStaticObjectField(e, c, f) : 0;
}
static void dg(EV, O o) { if (o) X DeleteGlobalRef(e, o); }
static int alen(EV, O a) { return a ? X GetArrayLength(e, a) : 0; }
static jbyteArray ba(EV, const void *b, int n) { jbyteArray a = X NewByteArray(e, n); X SetByteArrayRegion(e, a, 0, n, b); return a; }
static u8 *rd(EV, jbyteArray a, int *n) {
  u8 *b = malloc((*n = alen(e, a)) + 1);
  if (*n) X GetByteArrayRegion(e, a, 0, *n, (jbyte *)b);
  return b;
}
#define SA(n) X NewObjectArray(e, n, C(e, "java/lang/String"), 0)
static jstring str(EV, cs f, cs s) { char b[512]; snprintf(b, sizeof b, f, s); return X NewStringUTF(e, b); }
static int same(int *a, int *b) { return !memcmp(a, b, 12); }
static jlong ck(int x, int z) { return (jlong)((unsigned long long)(unsigned)z << 32 | (unsigned)x); }
static int has(jlong *a, int n, jlong k) { for (int i = 0; i < n; i++) if (a[i] == k) return i + 1; return 0; }
static void setk(jlong **a, int *n, int x, int z, int on) {
  int i = has(*a, *n, ck(x, z));
  if (on && !i) *GROW(*a, *n) = ck(x, z);
  if (!on && i) (*a)[i - 1] = (*a)[--*n];
}
static Lv *lv(EV, O w) {
  for (int i = 0; i < 16; i++) if (w && L[i].w && X IsSameObject(e, L[i].w, w)) return L + i;
  return 0;
}
static int ld(Lv *l, int *p) { return has(l->c, l->nc, ck(p[0] >> 4, p[2] >> 4)); }
static int works(Lv *l, Pipe *p) { return ld(l, p->a) && ld(l, p->b); }
static Pl *pf(EV, O o) {
  int i = 0;
  for (; i < 16 && PL[i].o; i++) if (X IsSameObject(e, PL[i].o, o)) return PL + i;
  memset(PL + (i &= 15), 0, sizeof *PL);
  PL[i].o = X NewGlobalRef(e, o); return PL + i;
}
static O inst(EV) { return sf(e, MP "common/BuiltInPipeItem", "INST", "L" MP "common/BuiltInPipeItem;"); }
static void send(EV, O pl, const void *b, int n) {
  O net = sf(e, MP "Mod", "NET", "L" MP "common/NetHandler;");
  if (pl) ji(e, 0, net, "sendToPlayer", "(" EP "MP;[B)V", pl, ba(e, b, n));
  else ji(e, 0, net, "sendToServer", "([B)V", ba(e, b, n));
}
static void tell(EV, O pl, Pipe *p, int t) { int o[11] = {t}; memcpy(o + 1, p, 40); send(e, pl, o, 44); }
static O at(EV, cs cn, cs m, cs d, Lv *l, int *p) {
  return js(e, cn, m, d, l->w, p[0] >> 4, p[2] >> 4, p[0], p[1], p[2], p[3]).l;
}
static int solid(EV, Lv *l, int *p) { return alen(e, at(e, CH, "getCollisionBoxes", "(" WS "IIIII)[D", l, p)) >= 6; }
static void upd(EV, Lv *l, Pipe *p) {
  js(e, CH, "updateNeighbors", "(" WS "IIIIII)V", l->w, p->b[0], p->b[1], p->b[2], p->a[0], p->a[1], p->a[2]);
}
static int sigA(EV, Lv *l, Pipe *p) {
  p->busy = 1;
  int s = js(e, CH, "getSignal", "(" WS "IIIB)I", l->w, p->a[0], p->a[1], p->a[2], p->a[3] ^ 1).i;
  p->busy = 0; return s;
}
static void mark(EV, Lv *l) { ji(e, 0, l->sd, "func_76185_a", "()V"); }
static int setf(EV, Pipe *p, int k, const u8 *b, int n) {
  O f = n ? js(e, CH, k == 1 ? "decodeItem" : "decodeFluid", k == 1 ? "([B)" IS : "([B)" FS, ba(e, b, n)).l : 0;
  if (!f) return 0;
  dg(e, p->f); free(p->fb);
  memcpy(p->fb = malloc(n), b, n);
  p->fk = k; p->fl = n; p->f = X NewGlobalRef(e, f); return 1;
}
static void mkae(EV, Lv *l, Pipe *p) {
  O n = js(e, AE, "addNode", "(" WS NM "item/Item;Ljava/util/function/IntConsumer;BSZ)Lappeng/api/networking/IGridNode;",
    l->w, inst(e), (O)0, 1, p->m, 0).l;
  if (n) p->node = X NewGlobalRef(e, n);
  for (int j = 0, *s = p->a; n && j < 2; s = p->b, j++)
    js(e, AE, "addBlockConn", "(Lappeng/api/networking/IGridNode;" WS "IIIIIBZ)V", n, l->w, s[0] >> 4, s[2] >> 4, s[0], s[1], s[2], s[3], 0);
}
static void unl(EV, Lv *l) {
  EACH(l) { dg(e, p->f); dg(e, p->node); free(p->fb); }
  dg(e, l->w); dg(e, l->sd); free(l->p); free(l->c); memset(l, 0, sizeof *l);
}
CJ(void, loadConfig)(A, jstring cfg) {
  cs s = X GetStringUTFChars(e, cfg, 0);
  char *p, *v, *z, **f;
  free(cfgs); cfgs = malloc(strlen(s) + 1); ne = gtm = 0;
  for (p = strtok(strcpy(cfgs, s), "\n"); p; p = strtok(0, "\n")) {
    p += strspn(p, " ");
    if (*p == '-' && p[1] == ' ' && ne < 64) { memset(E + ne, 0, sizeof *E); E[ne++].n = ""; p += 1 + strspn(p + 1, " "); }
    if (*p == '#' || !(v = strchr(p, ':'))) continue;
    for (*v++ = 0, v += strspn(v, " "), z = v + strlen(v); z > v && strchr(" \r", z[-1]); ) *--z = 0;
    if (z - v > 1 && strchr("\"'", *v) && z[-1] == *v) z[-1] = 0, v++;
    f = !ne ? 0 : !strcmp(p, "name") ? &E[ne - 1].n : !strcmp(p, "tooltip") ? &E[ne - 1].t : !strcmp(p, "recipe") ? &E[ne - 1].r : 0;
    if (f) *f = v;
    if (!strcmp(p, "gregtech")) gtm = atoi(v);
    for (int i = 0; ne && !strcmp(p, "kind") && i < 6; i++) if (!strcmp(v, KN[i])) E[ne - 1].k = i;
  }
  P("-> %d pipes, gregtech %d", ne, gtm);
  X ReleaseStringUTFChars(e, cfg, s);
  jfieldID w = X GetStaticFieldID(e, c, "WRENCHES", "[Ljava/lang/Class;");
  if (w) X SetStaticObjectField(e, c, w, X NewObjectArray(e, 0, C(e, "java/lang/Class"), 0));
  X ExceptionClear(e);
}
CJ(jshortArray, creativeTabData)(A) {
  jshort t[65] = {0};
  P("-> %d pipes", ne);
  for (int i = 0; i < ne; i++) t[i + 1] = i;
  jshortArray a = ne ? X NewShortArray(e, ne + 1) : 0;
  if (a) X SetShortArrayRegion(e, a, 0, ne + 1, t);
  return a;
}
J(jstring, common_BuiltInPipeItem, langKey)(A, jint id, jint m) {
  P("%d, %d", id, m);
  return m >= 0 && m < ne ? str(e, "item.curvy_pipes.%s", E[m].n) : 0;
}
J(jstring, common_BuiltInPipeItem, tooltip)(A, jint id, jint m) {
  P("%d, %d", id, m);
  return m >= 0 && m < ne && E[m].t ? X NewStringUTF(e, E[m].t) : 0;
}
#define SET(a, i, s) X SetObjectArrayElement(e, a, i, s)
CJ(jobjectArray, getRecipes)(A) {
  int n = 0, j = 0;
  for (int i = 0; i < ne; i++) n += !!E[i].r;
  jobjectArray a = SA(2 * n);
  for (int i = 0; i < ne; i++) if (E[i].r) { SET(a, j++, X NewStringUTF(e, E[i].n)); SET(a, j++, X NewStringUTF(e, E[i].r)); }
  P("-> %d", n);
  return a;
}
#define TEX(i) str(e, "curvy_pipes:pipe/%s", E[i].n)
LJ(jobjectArray, builtInTextures)(A) {
  jobjectArray a = SA(ne);
  for (int i = 0; i < ne; i++) SET(a, i, TEX(i));
  P("-> %d", ne);
  return a;
}
LJ(void, loadSprites)(A, O g) {
  P("%d names", ne);
  while (nsp) dg(e, SP[--nsp]);
  for (int i = 0; i < ne; i++) {
    O o = ji(e, "java/util/function/Function", g, "apply", "(Ljava/lang/Object;)Ljava/lang/Object;", TEX(i)).l;
    SP[nsp++] = o ? X NewGlobalRef(e, o) : 0;
  }
}
#define IP "gregtech/api/pipenet/block/material/ItemBlockMaterialPipe"
#define ITER(m, d) ji(e, "java/util/Iterator", it, m, d)
CJ(void, idMapped)(A) {
  jclass mp = gtm ? C(e, IP) : 0;
  pid = js(e, "net/minecraft/item/Item", "func_150891_b", "(" NM "item/Item;)I", inst(e)).i;
  P("-> item id %d", pid);
  if (C(e, "appeng/core/Api")) js(e, AE, "addCables", "()V");
  O it = !mp ? 0 : ji(e, "java/lang/Iterable", sf(e, "net/minecraftforge/fml/common/registry/ForgeRegistries", "ITEMS",
    "Lnet/minecraftforge/registries/IForgeRegistry;"), "iterator", "()Ljava/util/Iterator;").l;
  while (ITER("hasNext", "()Z").z) {
    O x = ITER("next", "()Ljava/lang/Object;").l;
    if (X IsInstanceOf(e, x, mp)) js(e, GT, "addPipes", "(L" IP ";I)V", x, gtm);
    X DeleteLocalRef(e, x);
  }
}
static void keep(EV, O o) { *GROW(KP, nkp) = X NewGlobalRef(e, o); }
J(void, compat_AEPlugin, addCable)(A, jint cat, jint col, jstring n, O item, jint m, jstring spr) {
  cs s = X GetStringUTFChars(e, n, 0);
  P("AE %d, %d, %s, %d", cat, col, s, m);
  X ReleaseStringUTFChars(e, n, s); keep(e, item);
}
J(void, compat_AEPlugin, markBlock)(WXYZ) { P("%d, %d, %d, %d", id, x, y, z); }
#define GJ(n) J(void, compat_GTPlugin, n)
GJ(addCable)(A, O m, jint v, jint a, jint loss) { P("GT %d, %d, %d", v, a, loss); keep(e, m); }
GJ(addItemPipe)(A, O m, jfloat r) { P("%g", r); keep(e, m); }
GJ(addFluidPipe)(A, O m, jint t, O g) { P("%d", t); keep(e, m); }
CJ(void, loadLevel)(A, O w, jint dim, jlongArray ch, jbyteArray raw, O sd) {
  int n, i = 0, k, fl;
  u8 *b = rd(e, raw, &n);
  Lv *l = lv(e, w);
  P("%d, %d chunks, %d bytes", dim, alen(e, ch), raw ? n : -1);
  if (!l) for (l = L; l < L + 15 && l->w; l++) ;
  unl(e, l);
  l->w = X NewGlobalRef(e, w); l->sd = X NewGlobalRef(e, sd);
  l->c = malloc(8 * (l->nc = alen(e, ch)) + 8);
  if (l->nc) X GetLongArrayRegion(e, ch, 0, l->nc, l->c);
  while (i + 48 <= n) {
    Pipe *p = GROW(l->p, l->np);
    memcpy(p, b + i, 48);
    k = p->fk; fl = p->fl; p->fk = p->fl = 0; p->sig = -1;
    if (fl < 0 || (i += 48) + fl > n) break;
    if (k == 1 || k == 2) setf(e, p, k, b + i, fl);
    i += fl;
  }
  free(b);
}
CJ(void, unloadLevel)(A, O w) {
  Lv *l = lv(e, w);
  P("%s", !w ? "null" : l ? "known" : "unknown");
  if (l) unl(e, l);
}
CJ(jbyteArray, saveLevel)(A, O w) {
  Lv *l = lv(e, w);
  int n = 0;
  EACH(l) n += 48 + p->fl;
  u8 *b = malloc(n + 1), *o = b;
  EACH(l) { memcpy(o, p, 48); if (p->fl) memcpy(o + 48, p->fb, p->fl); o += 48 + p->fl; }
  P("-> %d pipes, %d bytes", l ? l->np : 0, n);
  jbyteArray r = ba(e, b, n);
  free(b); return r;
}
#define CHUNK(n, S) CJ(void, n)(A, O w, jint x, jint z) { Lv *l = lv(e, w); P("%d, %d", x, z); S; }
CHUNK(chunkLoaded, if (l) setk(&l->c, &l->nc, x, z, 1); EACH(l) if (p->k == 4 && !p->node && works(l, p)) mkae(e, l, p))
CHUNK(chunkUnloaded, if (l) setk(&l->c, &l->nc, x, z, 0))
static int inChunk(int *p, int x, int z) { return ck(p[0] >> 4, p[2] >> 4) == ck(x, z); }
CJ(void, watchChunk)(A, O pl, jint x, jint z) {
  Lv *l = lv(e, gf(e, pl, "field_70170_p", NM "world/World;"));
  P("%d, %d", x, z);
  EACH(l) if (inChunk(p->a, x, z) || inChunk(p->b, x, z)) tell(e, pl, p, 3);
}
CJ(void, unwatchChunk)(A, O pl, jint x, jint z) { P("%d, %d", x, z); }
static O mc(EV) { return js(e, "net/minecraft/client/Minecraft", "func_71410_x", "()" NM "client/Minecraft;").l; }
#define GI(o, m) ji(e, 0, o, m, "()I").i
static int look(EV, int *o) {
  O r = gf(e, mc(e), "field_71476_x", NM "util/math/RayTraceResult;");
  O t = gf(e, r, "field_72313_a", NM "util/math/RayTraceResult$Type;");
  O b = ji(e, 0, r, "func_178782_a", "()" NM "util/math/BlockPos;").l;
  if (!t || !b || ji(e, "java/lang/Enum", t, "ordinal", "()I").i != 1) return 0;
  o[0] = GI(b, "func_177958_n"); o[1] = GI(b, "func_177956_o"); o[2] = GI(b, "func_177952_p");
  o[3] = GI(gf(e, r, "field_178784_b", NM "util/EnumFacing;"), "func_176745_a");
  return 1;
}
static int dim(EV) { return js(e, CL, "dim", "()I").i; }
CJ(jint, useItem)(A, jint id, jint m, jboolean off, jboolean cl) {
  int o[6] = {1, m}, i = 0;
  P("%d, %d, %d, %d", id, m, off, cl);
  if (!id && cl && look(e, o + 1)) {
    int d = dim(e);
    while (i < ncp && !(cp[i].d == d && (same(cp[i].a, o + 1) || same(cp[i].b, o + 1)))) i++;
    if (i == ncp) return 0;
    cmp = i; o[0] = 2; send(e, 0, o, 20); return 1;
  }
  if (id != pid) return 0;
  if (m < 0 || m >= ne || (cl && !look(e, o + 2))) return 2;
  if (cl) { send(e, 0, o, 24); js(e, CL, "swingHand", "()V"); }
  return 1;
}
#define SLOTS(mn) ji(e, BM, mn, "playerInvSlots", "()[" NM "inventory/Slot;")
static cs c2s(EV, O pl, const u8 *b, int n) {
  int h[6] = {0}, i = 0, m, *x = h + 2;
  Lv *l = lv(e, gf(e, pl, "field_70170_p", NM "world/World;"));
  Pl *q = pf(e, pl);
  memcpy(h, b, n < 24 ? n : 24);
  if (!l) return "no level";
  if (n < (*h == 1 ? 24 : *h == 2 ? 20 : 9)) return "short packet";
  if (*h == 1) {
    if ((m = h[1]) < 0 || m >= ne) return "unknown pipe";
    if (!q->has) { q->has = 1; memcpy(q->a, x, 16); return 0; }
    q->has = 0;
    if (!solid(e, l, q->a) || !solid(e, l, x)) return "not a solid block";
    O st = js(e, CH, "gatherStacks", "(" EP ";" NM "item/Item;S)Ljava/util/Stack;", pl, inst(e), m).l;
    if (js(e, CH, "countStacks", "(Ljava/util/Stack;)I", st).i < 1) return "no pipe item";
    js(e, CH, "consumeStacks", "(" EP ";Ljava/util/Stack;I)V", pl, st, 1);
    Pipe *p = GROW(l->p, l->np);
    p->k = E[m].k; p->m = m; p->sig = -1;
    memcpy(p->a, q->a, 16); memcpy(p->b, x, 16);
    if (p->k == 4) mkae(e, l, p);
    if (p->k == 3) upd(e, l, p);
    mark(e, l); tell(e, pl, p, 1); return 0;
  }
  if (*h == 2) {
    while (i < l->np && !same(l->p[i].a, h + 1) && !same(l->p[i].b, h + 1)) i++;
    O mn = i < l->np ? js(e, MP "common/ServerMenu", "<init>", "(" EP ";)V", pl).l : 0;
    if (!mn) return "no pipe there";
    q->ml = l; q->mp = i;
    SLOTS(mn);
    int o[2] = {2, js(e, BM, "open", "(" EP "MP;L" BM ";)I", pl, mn).i};
    send(e, pl, o, 8); return 0;
  }
  if (*h != 3) return "unknown packet";
  if (!q->ml || q->mp >= q->ml->np) return "no menu open";
  if (h[1] < 1 || h[1] > 2 || !setf(e, q->ml->p + q->mp, h[1], b + 8, n - 8)) return "bad filter";
  mark(e, q->ml); return 0;
}
static cs s2c(EV, const u8 *b, int n) {
  int h[11] = {0};
  memcpy(h, b, n < 44 ? n : 44);
  int pipe = *h == 1 || *h == 3;
  if (n < (pipe ? 44 : 8)) return "short packet";
  if (pipe) {
    int d = dim(e);
    for (int i = 0; *h == 3 && i < ncp; i++) if (cp[i].d == d && same(cp[i].a, h + 3) && same(cp[i].b, h + 7)) return 0;
    Pipe *p = GROW(cp, ncp);
    memcpy(p, h + 1, 40); p->d = d; cdirty = 1;
    if (*h == 1) js(e, CL, "playClickSound", "()V");
    return 0;
  }
  if (*h != 2) return "unknown packet";
  O m = mc(e), pl = gf(e, m, "field_71439_g", NM "client/entity/EntityPlayerSP;");
  O mn = pl ? js(e, MP "client/ClientPipeMenu", "<init>", "(" EP ";I)V", pl, h[1]).l : 0;
  if (!mn) return "no menu";
  SLOTS(mn);
  jfieldID f = X GetFieldID(e, X GetObjectClass(e, pl), "field_71070_bA", NM "inventory/Container;");
  if (f) X SetObjectField(e, pl, f, mn); else X ExceptionClear(e);
  ji(e, 0, m, "func_147108_a", "(" NM "client/gui/GuiScreen;)V", js(e, MP "client/BaseScreen", "<init>", "(L" BM ";)V", mn).l);
  return 0;
}
static jstring err(EV, cs r, u8 *b) { free(b); return r ? X NewStringUTF(e, r) : 0; }
#define PK(s) int n; u8 *b = rd(e, pk, &n); P(s "%d bytes, type %d", n, n > 3 ? *(int *)b : -1);
J(jstring, common_NetHandler, handleC2S)(A, O pl, jbyteArray pk) { PK("player, ") return err(e, c2s(e, pl, b, n), b); }
J(jstring, common_NetHandler, handleS2C)(A, jbyteArray pk) { PK("") return err(e, s2c(e, b, n), b); }
#define AB(cn, m, d) O a = at(e, cn, m, d, l, p->a), b = at(e, cn, m, d, l, p->b)
#define INS(q, sim) for (int j = 0; j < nb && q > 0; j++) q = ji(e, II, b, "insert", "(I" IS "IZ)I", j, st, q, sim).i
static void mvItem(EV, Lv *l, Pipe *p) {
  AB(II, "resolve", RES "L" II ";");
  if (!a || !b) return;
  ji(e, II, a, "read", "()V"); ji(e, II, b, "read", "()V");
  O it = gf(e, a, "items", "[" IS), sl = gf(e, a, "slots", "[I");
  int ns = alen(e, sl) / 2, nb = alen(e, gf(e, b, "slots", "[I")) / 2;
  jint *s = ns ? X GetIntArrayElements(e, sl, 0) : 0;
  for (int i = 0; i < ns; i++) {
    O st = s[2 * i + 1] > 0 ? X GetObjectArrayElement(e, it, s[2 * i]) : 0;
    if (!st || (p->fk == 1 && !js(e, CH, "isSameItemAndTag", "(" IS IS ")Z", p->f, st).z)) continue;
    int q = ji(e, II, a, "simExtract", "(I" IS "I)I", i, st, s[2 * i + 1] < 64 ? s[2 * i + 1] : 64).i, r = q;
    INS(r, 1);
    if ((q -= r) > 0) { ji(e, II, a, "execExtract", "(II)V", i, q); INS(q, 0); }
    break;
  }
  if (s) X ReleaseIntArrayElements(e, sl, s, JNI_ABORT);
}
static void mvFluid(EV, Lv *l, Pipe *p) {
  AB(FI, "resolve", RES "L" FI ";");
  O f = !a || !b ? 0 : p->fk == 2 ? p->f : ji(e, FI, a, "drain", "()" FS).l;
  int q = f ? ji(e, FI, b, "fill", "(" FS "IZ)I", f, 1000, 0).i : 0;
  if (q > 0 && (q = ji(e, FI, a, "drain", "(" FS "IZ)I", f, q, 1).i) > 0) ji(e, FI, b, "fill", "(" FS "IZ)I", f, q, 1);
}
#define EN(o, m, q, x) ji(e, ES, o, m, "(IZ)I", q, x).i
static void mvEnergy(EV, Lv *l, Pipe *p) {
  AB(CH, "resolveEnergyCap", RES "L" ES ";");
  int q = EN(b, "receiveEnergy", EN(a, "extractEnergy", 1000, 1), 1);
  if (q > 0) q = EN(b, "receiveEnergy", EN(a, "extractEnergy", q, 0), 0);
}
CJ(void, tick)(A) {
  ticks++;
  for (Lv *l = L; l < L + 16; l++) EACH(l) if (works(l, p)) {
    if (p->k < 3) (p->k ? p->k == 1 ? mvFluid : mvEnergy : mvItem)(e, l, p);
    int s = p->k == 3 ? sigA(e, l, p) : 0;
    if (p->k == 3 && p->sig >= 0 && s != p->sig) upd(e, l, p);
    p->sig = s;
  }
}
CJ(jint, getSignal)(WXYZ, jint dir) {
  Lv *l = lv(e, w);
  int r = 0, s, *b;
  P("%d, %d, %d, %d, %d", id, x, y, z, dir);
  EACH(l) if (p->k == 3 && !p->busy && dir == (b = p->b)[3] && x == b[0] + DX[dir] && y == b[1] + DY[dir] && z == b[2] + DZ[dir]
    && works(l, p) && (s = sigA(e, l, p)) > r) r = s;
  return r;
}
static Pipe *gtp(Lv *l, int x, int y, int z, int side) {
  int o[3] = {x, y, z};
  EACH(l) if (p->k == 5 && same(p->a, o) && p->a[3] == (side ^ 1) && works(l, p)) return p;
  return 0;
}
J(jlong, compat_GTPlugin, acceptEnergy)(WXYZ, jint s, jlong v, jlong am) {
  Lv *l = lv(e, w);
  Pipe *p = gtp(l, x, y, z, s);
  O k = p ? at(e, GT, "resolveEnergySink", RES EC, l, p->b) : 0;
  jlong r = k ? js(e, GT, "sinkEnergy", "(" EC "BJJ)J", k, p->b[3], v, am).j : 0;
  P("%d, %d, %d, %d, %d, %lld, %lld -> %lld", id, x, y, z, s, (long long)v, (long long)am, (long long)r);
  return r;
}
J(jboolean, compat_GTPlugin, canAcceptEnergy)(WXYZ, jint s) {
  P("%d, %d, %d, %d, %d", id, x, y, z, s);
  return !!gtp(lv(e, w), x, y, z, s);
}
static void vx(u8 *o, float x, float y, float z, float u, float v, int l) {
  float f[5] = {x, y, z, u, v};
  short s[2] = {l & 0xFFFF, l >> 16};
  memcpy(o, f, 20); memset(o + 20, 255, 4); memcpy(o + 24, "\0\0\177", 4); memcpy(o + 28, s, 4);
}
static void build(EV, int d) {
  int n = 0;
  if (vb) { ji(e, 0, vb, "close", "()V"); dg(e, vb); }
  free(vm); free(im); free(lq);
  vm = malloc(128 * ncp + 4); im = malloc(24 * ncp + 4); lq = malloc(32 * ncp + 4);
  for (Pipe *p = cp; p < cp + ncp; p++) if (p->d == d) {
    for (int j = 0, *s = p->a, *t = lq + 8 * n; j < 2; s = p->b, t += 4, j++) {
      memcpy(t, s, 12);
      t[3] = js(e, CL, "queryLight", "(III)I", s[0], s[1], s[2]).i;
      for (int k = 0; k < 2; k++) vx(vm + 32 * (4 * n + 2 * j + k), s[0] + .5f, s[1] + .4f + .2f * (j ^ k), s[2] + .5f, j, j ^ k, t[3]);
    }
    for (int k = 0; k < 6; k++) im[6 * n + k] = 4 * n + ii[k];
    n++;
  }
  O o = js(e, MP "client/VertexBuffer", "<init>", "(" BB BB ")V", X NewDirectByteBuffer(e, vm, 128 * n), X NewDirectByteBuffer(e, im, 24 * n)).l;
  vb = o ? X NewGlobalRef(e, o) : 0;
  nlq = 8 * n; cdirty = 0; cdim = d;
}
LJ(void, renderLevel)(A, jdouble x, jdouble y, jdouble z, jfloat pt, jint pass, jboolean spr, jint w, jint h, jint sc, jint mi, jint mm, jint oi, jint om) {
  int d = dim(e), o[4], b1 = -1, b2 = -1;
  P("%g, %g, %g, %g, %d, %d, %d, %d, %d, %d, %d, %d, %d", x, y, z, pt, pass, spr, w, h, sc, mi, mm, oi, om);
  jintArray a = X NewIntArray(e, nlq);
  if (nlq) X SetIntArrayRegion(e, a, 0, nlq, lq);
  if (!vb || cdirty || d != cdim || (nlq && !js(e, CL, "queryLight", "([I)Z", a).z)) build(e, d);
  ji(e, 0, vb, "draw", "()V");
  if (mi != pid) return;
  int n = js(e, CL, "countStacks", "(" NM "item/Item;S)I", inst(e), mm).i;
  if (look(e, o)) {
    b1 = alen(e, js(e, CL, "getOutlineBoxes", "(III)[D", o[0], o[1], o[2]).l) / 6;
    b2 = alen(e, js(e, CL, "getExtOutlineBoxes", "(III)[D", o[0], o[1], o[2]).l) / 6;
  }
  P("hand: %d held, %d boxes, %d around", n, b1, b2);
}
LJ(void, renderTranslucent)(A) { P(""); }
LJ(void, renderPipeItem)(A, jint id, jint m, jint ctx) {
  P("%d, %d, %d", id, m, ctx);
  for (int k = 0; k < 4; k++) vx(iv + 32 * k, k == 1 || k == 2, k > 1, .5f, k == 1 || k == 2, k > 1, 0xF000F0);
  js(e, CL, "drawImmediate", "(I" BB BB ")V", 0, X NewDirectByteBuffer(e, iv, 128), X NewDirectByteBuffer(e, ii, 24));
}
LJ(void, tick)(A) { ticks++; }
static int in(int x, int y) { return x >= 8 && y >= 8 && x < 24 && y < 24; }
static void ghost(EV, O m) {
  int k = X IsInstanceOf(e, m, C(e, "net/minecraft/item/ItemStack")) ? 1 : 2, n;
  u8 *b = rd(e, js(e, CH, k == 1 ? "encodeItem" : "encodeFluid", k == 1 ? "(" IS ")[B" : "(" FS ")[B", m).l, &n);
  int *o = malloc(n + 8);
  o[0] = 3; o[1] = k; memcpy(o + 2, b, n);
  if (n && cmp >= 0 && cmp < ncp) setf(e, cp + cmp, k, b, n);
  if (n) send(e, 0, o, n + 8);
  free(b); free(o);
}
#define M(R, n) J(R, client_ClientPipeMenu, n)
M(void, preRender)(A, O s) { P(""); }
M(void, renderBg)(A, O s, jint x, jint y) { P("%d, %d", x, y); }
M(void, postRender)(A, O s, jint x, jint y) { P("%d, %d", x, y); }
M(jboolean, onMouse)(A, O s, jint x, jint y, jint b, jboolean d) {
  O st = in(x, y) ? ji(e, BM, c, "carried", "()" IS).l : 0;
  P("%d, %d, %d, %d%s", x, y, b, d, st ? " -> filter" : "");
  if (st) ghost(e, st);
  return !!st;
}
M(jboolean, onKey)(A, O s, jchar ch, jint k) { P("%d, %d", ch, k); return 0; }
M(O, materialAt)(A, O s, jint x, jint y) {
  P("%d, %d", x, y);
  return in(x, y) && cmp >= 0 && cmp < ncp && cp[cmp].f ? X NewLocalRef(e, cp[cmp].f) : 0;
}
M(jlongArray, ghostAreas)(A, O s) {
  jlong v[5] = {0, 8, 8, 16, 16};
  jlongArray a = X NewLongArray(e, 5);
  P("");
  X SetLongArrayRegion(e, a, 0, 5, v); return a;
}
M(void, acceptGhost)(A, O s, O m, jlong area) { P("%lld", (long long)area); if (m) ghost(e, m); }
