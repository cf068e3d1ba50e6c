#!/usr/bin/env python3
"""Works out excluded-sources.txt: the source files of src/main/java that do not compile yet.

Compiles everything with kotlinc (Java sources visible) and javac, the way the pom does, drops
each file that has an error, and repeats until both compile clean. Run `mvn -q generate-sources`
first (it unpacks the AARs and makes R). Usage:
  build/bring-in.py            rewrite excluded-sources.txt
  build/bring-in.py --dry F..  report the errors of files F (paths under src/main/java) only
Each run works in its own folder under /tmp, so several can run at once.
"""
import fcntl, glob, os, re, shutil, subprocess, sys, tempfile, time

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
SRC = os.path.join(ROOT, "src/main/java")
M2 = os.path.expanduser("~/.m2/repository")


def classpath():
    cp_file = os.path.join(ROOT, "target/bring-in-cp.txt")
    if not os.path.exists(cp_file):
        subprocess.run(["mvn", "-q", "-B", "dependency:build-classpath",
                        "-Dmdep.outputFile=" + cp_file, "-DincludeScope=compile"], cwd=ROOT, check=True)
    cp = open(cp_file).read().strip().split(":")
    return [p for p in cp if not p.endswith(".aar")] + [os.path.join(ROOT, "target/aar-classes")]


def kotlinc_cp():
    k = "1.9.24"
    jars = [f"{M2}/org/jetbrains/kotlin/kotlin-compiler/{k}/kotlin-compiler-{k}.jar",
            f"{M2}/org/jetbrains/kotlin/kotlin-stdlib/{k}/kotlin-stdlib-{k}.jar",
            f"{M2}/org/jetbrains/kotlin/kotlin-script-runtime/{k}/kotlin-script-runtime-{k}.jar",
            f"{M2}/org/jetbrains/intellij/deps/trove4j/1.0.20200330/trove4j-1.0.20200330.jar",
            f"{M2}/org/jetbrains/annotations/13.0/annotations-13.0.jar"]
    jars += glob.glob(f"{M2}/org/jetbrains/kotlin/kotlin-reflect/*/kotlin-reflect-*.jar")[:1]
    jars += glob.glob(f"{M2}/org/jetbrains/kotlinx/kotlinx-coroutines-core-jvm/*/kotlinx-coroutines-core-jvm-*.jar")[:1]
    return ":".join(jars)


def all_sources():
    out = []
    for d, _, fs in os.walk(SRC):
        for f in fs:
            if f.endswith((".java", ".kt")):
                out.append(os.path.relpath(os.path.join(d, f), SRC))
    return sorted(out)


R_DIR = os.path.join(ROOT, "target/generated-sources/r")
BROKEN = set()


def link_resources(work):
    """R from the res/ of this moment, in this run's own folder; target's R if aapt fails."""
    global R_DIR
    r = subprocess.run(["sh", "build/link-resources.sh", work], cwd=ROOT, capture_output=True, text=True)
    if r.returncode == 0:
        R_DIR = os.path.join(work, "generated-sources/r")
    else:
        print("aapt failed, using target's R:\n" + (r.stdout + r.stderr)[-2000:], file=sys.stderr)


def extra_sources():
    out = []
    for base in (R_DIR, os.path.join(ROOT, "stubs")):
        for d, _, fs in os.walk(base):
            out += [os.path.join(d, f) for f in fs if f.endswith((".java", ".kt"))
                    and os.path.join(d, f) not in BROKEN]
    return out


KT_ERR = re.compile(r"^([^:\s]+\.(?:kt|java)):\d+:\d+: error: (.*)$")
JAVA_ERR = re.compile(r"^(/[^:]+\.java):(\d+): error: (.*)$")


def run_kotlin(work, included, cp):
    kts = [os.path.join(SRC, f) for f in included if f.endswith(".kt")]
    out = os.path.join(work, "kout")
    shutil.rmtree(out, ignore_errors=True)  # no classes left over from an earlier round
    os.makedirs(out)
    if not kts:
        return {}, out
    javas = [os.path.join(SRC, f) for f in included if f.endswith(".java")]
    args = os.path.join(work, "kargs")
    with open(args, "w") as a:
        a.write("-no-stdlib -no-reflect -jvm-target 17 -Xjvm-default=all-compatibility -nowarn\n")
        a.write("-classpath " + ":".join(cp + [kotlinc_cp()]) + "\n-d " + out + "\n")
        a.write("\n".join(kts + javas + extra_sources()) + "\n")
    r = subprocess.run(["java", "-Xmx6g", "-cp", kotlinc_cp(), "org.jetbrains.kotlin.cli.jvm.K2JVMCompiler",
                        "@" + args], capture_output=True, text=True, cwd=ROOT)
    errs = {}
    for line in (r.stdout + r.stderr).splitlines():
        m = KT_ERR.match(line)
        if m:
            errs.setdefault(os.path.join(ROOT, m.group(1)), []).append(line)
    if r.returncode != 0 and not errs:
        sys.exit("kotlinc failed with no file errors:\n" + (r.stdout + r.stderr)[-3000:])
    return errs, out


def run_java(work, included, cp, kout):
    javas = [os.path.join(SRC, f) for f in included if f.endswith(".java")]
    out = os.path.join(work, "jout")
    shutil.rmtree(out, ignore_errors=True)
    os.makedirs(out)
    args = os.path.join(work, "jargs")
    with open(args, "w") as a:
        a.write("-nowarn -proc:none -encoding UTF-8 --release 17 -Xmaxerrs 100000 -d " + out + "\n")
        a.write("-cp " + ":".join(cp + [kout]) + "\n")
        a.write("\n".join(javas + [s for s in extra_sources() if s.endswith(".java")]) + "\n")
    r = subprocess.run(["javac", "-J-Xmx6g", "@" + args], capture_output=True, text=True)
    errs = {}
    for line in (r.stdout + r.stderr).splitlines():
        m = JAVA_ERR.match(line)
        if m:
            errs.setdefault(m.group(1), []).append(line)
    if r.returncode != 0 and not errs:
        sys.exit("javac failed with no file errors:\n" + (r.stdout + r.stderr)[-3000:])
    return errs


def take_slot(slots=3):
    """At most a few runs compile at once on this machine; the others wait their turn."""
    while True:
        for i in range(slots):
            f = open(f"/tmp/bring-in-slot-{i}.lock", "w")
            try:
                fcntl.flock(f, fcntl.LOCK_EX | fcntl.LOCK_NB)
                return f
            except OSError:
                f.close()
        time.sleep(2)


def main():
    slot = take_slot()  # noqa: F841 (held until exit)
    dry = sys.argv[1:2] == ["--dry"]
    watch = set(os.path.normpath(f).replace("src/main/java/", "", 1) for f in sys.argv[2:]) if dry else set()
    cp = classpath()
    work = tempfile.mkdtemp(prefix="bring-in-")
    link_resources(work)
    srcs = all_sources()
    excluded = {}
    def drop(errs, tool):
        new = {os.path.relpath(p, SRC): e for p, e in errs.items() if p.startswith(SRC)}
        outside = {p: e for p, e in errs.items() if not p.startswith(SRC)}
        if outside:  # a stand-in being written: leave it out of this run (and out of a commit)
            print("left out (errors): " + " ".join(sorted(outside)), file=sys.stderr)
            BROKEN.update(outside)
        print(f"{tool}: {len(new)} files with errors", file=sys.stderr)
        excluded.update(new)
        return bool(new or outside)

    # kotlinc, then javac until it compiles clean against that Kotlin output; again while kotlinc
    # or javac dropped anything (a Kotlin file may use a Java file javac dropped).
    while True:
        kerr, kout = run_kotlin(work, [f for f in srcs if f not in excluded], cp)
        if drop(kerr, "kotlinc"):
            continue
        javac_dropped = False
        while drop(run_java(work, [f for f in srcs if f not in excluded], cp, kout), "javac"):
            javac_dropped = True
        if not javac_dropped:
            break
    if dry:
        for f in sorted(watch):
            print(f"== {f}: " + ("in the build" if f not in excluded else "OUT"))
            for l in excluded.get(f, [])[:40]:
                print("   " + l.replace(SRC + "/", ""))
        return
    with open(os.path.join(ROOT, "excluded-sources.txt"), "w") as o:
        o.write("".join(f + "\n" for f in sorted(excluded)))
    print(f"{len(srcs) - len(excluded)} of {len(srcs)} source files compile; {len(excluded)} excluded")
    if BROKEN:
        print("NOT COMPILING, keep out of a commit: " + " ".join(sorted(BROKEN)))


if __name__ == "__main__":
    main()
