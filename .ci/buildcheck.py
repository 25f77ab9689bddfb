#!/usr/bin/env python3
"""Finds the largest set of first-commit sources that compile, and rewrites pom.xml's left-out list.

usage: python3 .ci/buildcheck.py . [--no-write]
Needs `mvn -q generate-sources` and `mvn dependency:build-classpath -Dmdep.outputFile=target/cp.txt` done in REPO.
New files (not in the first commit) under src/main/java and stubs/ must compile: they are never left out.
"""
import os, re, subprocess, sys, glob, shutil

repo = os.path.abspath(sys.argv[1]); os.chdir(repo)
write = '--no-write' not in sys.argv
first = subprocess.run(['git', 'rev-list', '--max-parents=0', 'HEAD'], capture_output=True, text=True).stdout.split()[-1]
firsts = set(l[len('src/main/java/'):] for l in subprocess.run(['git', 'ls-tree', '-r', '--name-only', first, 'src/main/java'],
          capture_output=True, text=True).stdout.split() if l.endswith(('.java', '.kt')))
allsrc = set(os.path.relpath(p, 'src/main/java') for p in glob.glob('src/main/java/**/*', recursive=True) if p.endswith(('.java', '.kt')))
stubs = [p for p in glob.glob('stubs/**/*', recursive=True) if p.endswith(('.java', '.kt'))]
new = sorted(allsrc - firsts)
cand = set(f for f in firsts if f in allsrc)
M = os.path.expanduser('~/.m2/repository/org/jetbrains')
KC = ':'.join([M + '/kotlin/kotlin-compiler-embeddable/2.2.21/kotlin-compiler-embeddable-2.2.21.jar',
               M + '/kotlin/kotlin-stdlib/2.2.21/kotlin-stdlib-2.2.21.jar',
               M + '/kotlin/kotlin-script-runtime/2.2.21/kotlin-script-runtime-2.2.21.jar',
               M + '/kotlin/kotlin-daemon-embeddable/2.2.21/kotlin-daemon-embeddable-2.2.21.jar',
               M + '/intellij/deps/trove4j/1.0.20200330/trove4j-1.0.20200330.jar']
              + glob.glob(os.path.expanduser('~/.m2/repository/org/jetbrains/kotlinx/kotlinx-coroutines-core-jvm/1.8.0/*.jar'))
              + glob.glob(os.path.expanduser('~/.m2/repository/org/jetbrains/kotlin/kotlin-reflect/1.6.10/*.jar'))
              + glob.glob(os.path.expanduser('~/.m2/repository/org/jetbrains/annotations/13.0/*.jar')))
cp = ':'.join([open('target/cp.txt').read().strip()] + sorted(glob.glob('target/aar/*/classes.jar') + glob.glob('target/aar/*/libs/*.jar')))
# R classes, compiled once per aapt run
rdir = 'target/bc-r'
rj = glob.glob('target/generated-sources/aapt/**/*.java', recursive=True)
stamp = max(os.path.getmtime(p) for p in rj)
if not os.path.exists(rdir + '/.stamp') or os.path.getmtime(rdir + '/.stamp') < stamp:
    shutil.rmtree(rdir, ignore_errors=True); os.makedirs(rdir)
    subprocess.run(['javac', '-nowarn', '-d', rdir] + rj, check=True)
    open(rdir + '/.stamp', 'w').close()
cp += ':' + rdir
reasons = {}
def src(f): return 'src/main/java/' + f

def first_reason(lines, i):
    msg = lines[i].split('error:', 1)[1].strip()
    for l in lines[i + 1:i + 5]:
        m = re.search(r'symbol:\s+(class|variable|method)\s+(\S+)', l)
        if m: return f'{msg.replace("cannot find symbol", "missing")} {m.group(1)} {m.group(2)}'
    return msg

def errs_java(out):
    bad = {}
    lines = out.splitlines()
    for i, l in enumerate(lines):
        m = re.match(r'^(\S+\.java):\d+: error:', l)
        if m: bad.setdefault(m.group(1), first_reason(lines, i))
    return bad

def errs_kt(out):
    bad, primary = {}, set()
    for l in out.splitlines():
        m = re.match(r'^(\S+\.kt):\d+:\d+: error: (.*)', l)
        if m:
            bad.setdefault(m.group(1), m.group(2))
            if m.group(2).lower().startswith(('unresolved reference', 'cannot access')): primary.add(m.group(1))
    # errors such as a failed inference can come from another bad file: drop the plainly broken ones first
    return {f: w for f, w in bad.items() if f in primary} if primary else bad

last_err = None
kt_view = None  # when set, the Java files kotlinc reads: re-added Java files must not poison Kotlin
def settle():
    global cand
    while True:
        removed = False
        kts = sorted(f for f in cand if f.endswith('.kt')) + [f for f in new if f.endswith('.kt')]
        javas = sorted(f for f in cand if f.endswith('.java')) + [f for f in new if f.endswith('.java')]
        shutil.rmtree('target/bc-kt', ignore_errors=True)
        kstubs = [s for s in stubs if s.endswith('.kt')]
        if kts or kstubs:
            r = subprocess.run(['java', '-cp', KC, 'org.jetbrains.kotlin.cli.jvm.K2JVMCompiler', '-no-reflect', '-no-stdlib', '-nowarn',
                                '-jvm-target', '17', '-cp', cp + ':' + M + '/kotlin/kotlin-stdlib/2.2.21/kotlin-stdlib-2.2.21.jar',
                                '-d', 'target/bc-kt'] + [src(f) for f in kts] + [src(f) for f in javas if kt_view is None or f in kt_view] + stubs, capture_output=True, text=True)
            bad = errs_kt(r.stdout + r.stderr)
            if os.environ.get('BCDEBUG'): [print('KT:', l) for l in (r.stdout + r.stderr).splitlines() if os.environ['BCDEBUG'] in l]
            for p, why in bad.items():
                f = os.path.relpath(p, 'src/main/java') if p.startswith('src/') else p
                if f in cand: cand.discard(f); reasons[f] = why; removed = True
                else: print('NEW FILE FAILS:', p, why)
            if removed: continue
            if r.returncode != 0 and not bad:
                print(r.stdout[-3000:], r.stderr[-3000:]); sys.exit(2)
        shutil.rmtree('target/bc-java', ignore_errors=True)
        r = subprocess.run(['javac', '-nowarn', '-Xmaxerrs', '100000', '-encoding', 'UTF-8', '-proc:none', '-d', 'target/bc-java',
                            '-cp', cp + ':target/bc-kt'] + [src(f) for f in javas] + [s for s in stubs if s.endswith('.java')],
                           capture_output=True, text=True)
        bad = errs_java(r.stdout + r.stderr)
        for p, why in bad.items():
            f = os.path.relpath(p, 'src/main/java') if p.startswith('src/') else p
            if f in cand: cand.discard(f); reasons[f] = why; removed = True
            else: print('NEW FILE FAILS:', p, why)
        if not removed:
            global last_err
            last_err = (r.stdout + r.stderr) if r.returncode != 0 else None
            break


settle()
# A Kotlin file can fail only because a broken Java file poisoned its view: try the left-out files again
# against the clean set, Kotlin first, then Java, while the set grows.
for _ in range(3):
    before = len(cand)
    for ext in ('.java', '.kt'):
        saved = dict(reasons)
        kt_view = set(cand) | set(new) if ext == '.java' else None
        cand |= set(f for f in firsts - cand if f.endswith(ext) and f in allsrc)
        settle()
        kt_view = None
        for f, why in saved.items():
            reasons.setdefault(f, why)
    if len(cand) <= before:
        break

if last_err:
    print(last_err[-3000:]); sys.exit(2)
left = sorted(firsts - cand)
print(f'built {len(cand)} of {len(firsts)} first-commit sources; left out {len(left)}')
if write:
    pom = open('pom.xml').read()
    def esc(s): return s.replace('--', '- -').replace('&', '&amp;').replace('<', '&lt;').replace('>', '&gt;')[:160]
    body = '\n'.join(f'                  <exclude name="{f.replace(chr(36), chr(36) * 2)}"/><!-- {esc(reasons.get(f, "not in the tree"))} -->' for f in left)
    pom = re.sub(r'(<patternset id="left-out">\n).*?(\n\s*</patternset>)', lambda m: m.group(1) + body + m.group(2), pom, flags=re.S)
    open('pom.xml', 'w').write(pom)
