#!/usr/bin/env bash
# Builds the app outside the Android Gradle plugin; called by Maven (pom.xml) as
#   tools/build.sh main   after the classpaths are written (compile phase)
#   tools/build.sh test   (test-compile phase)
# main: unpacks the aars (classes into target/lib-classes, res and manifests into target/libres),
#       runs aapt for R and the resource apk, copies src/main/java less not-built.txt, and compiles
#       it with stubs/ by kotlinc (Compose compiler plugin) and then javac into target/classes.
# test: compiles src/test/java the same way into target/test-classes and writes Robolectric's
#       test_config.properties.
set -euo pipefail
cd "$(dirname "$0")/.."
# $2 is Maven's build directory (mvn -DbuildDir=target-x for a separate one); NOT_BUILT names
# another list of files to leave out, for trial builds.
T=$(realpath --relative-to=. "${2:-target}")
M=$T
NOT_BUILT=${NOT_BUILT:-not-built.txt}
FRAMEWORK_RES=/usr/share/android-framework-res/framework-res.apk
KOTLINC_HEAP=${KOTLINC_HEAP:-6g}
REPO=${3:-$HOME/.m2/repository}

# The decompiled UI calls the composer's members as the Compose compiler's output does, some of which
# (compoundKeyHash, consume) are marked InternalComposeApi: opted in for all sources.
kotlinc() { # kotlinc <classpath> <out dir> <sources...>
  local cp=$1 out=$2; shift 2
  local compiler plugin
  compiler=$(ls $M/kotlinc/*.jar | grep -v compose-compiler-plugin | tr '\n' ':')
  plugin=$(ls $M/kotlinc/kotlin-compose-compiler-plugin-embeddable-*.jar)
  java -Xmx$KOTLINC_HEAP -Xss8m -cp "$compiler" org.jetbrains.kotlin.cli.jvm.K2JVMCompiler \
    -Xplugin="$plugin" -jvm-target 17 -no-stdlib -no-reflect -nowarn -Xskip-prerelease-check \
    -Xjvm-default=all-compatibility -opt-in=androidx.compose.runtime.InternalComposeApi \
    -cp "$cp" -d "$out" "$@"
}

javac_all() { # javac_all <classpath> <out dir> <source dirs...>
  local cp=$1 out=$2; shift 2
  find "$@" -name '*.java' > $T/javac.files
  [ -s $T/javac.files ] || return 0
  local status=0
  javac -nowarn -encoding UTF-8 --release 17 -proc:none -cp "$cp" -d "$out" @$T/javac.files \
    > $T/javac.log 2>&1 || status=$?
  grep -v '^Note: ' $T/javac.log || true
  return $status
}

# The Maven classpath with each aar replaced by the unpacked library classes.
classpath() { tr ':' '\n' < "$1" | grep -v '\.aar$' | tr '\n' ':'; echo "$M/lib-classes"; }

# maps-compose's pom imports a compose BOM that the registry lacks, so Maven can't take it as a
# dependency; it is fetched alone.
MAPS_COMPOSE=com.google.maps.android:maps-compose:6.4.1:aar

unpack_aars() {
  local stamp=$M/libres/.done
  [ -f $stamp ] && [ $stamp -nt pom.xml ] && return 0
  local maps=$REPO/com/google/maps/android/maps-compose/6.4.1/maps-compose-6.4.1.aar
  [ -f "$maps" ] || (cd /tmp && mvn -q -B org.apache.maven.plugins:maven-dependency-plugin:2.8:get \
    -Dtransitive=false -Dartifact=$MAPS_COMPOSE -Dmaven.repo.local="$REPO")
  rm -rf $M/lib-classes $M/libres; mkdir -p $M/lib-classes $M/libres
  for aar in $(tr ':' '\n' < $M/main.classpath | grep '\.aar$') "$maps"; do
    local name; name=$(basename "$aar" .aar)
    local dir=$M/libres/$name
    mkdir -p "$dir"
    unzip -q -o "$aar" classes.jar 'libs/*.jar' AndroidManifest.xml 'res/*' -d "$dir" 2>/dev/null || true
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
      [ -f "$jar" ] && unzip -q -o "$jar" -x 'META-INF/*.SF' 'META-INF/*.RSA' 'META-INF/versions/*' -d $M/lib-classes
    done
    rm -rf "$dir"/classes.jar "$dir"/libs
    if [ -d "$dir/res" ]; then
      # aapt v1 rejects <id name=".."/> in values and the API 31 attribute android:lStar.
      find "$dir/res" -name '*.xml' -path '*values*' -exec sed -i -E 's/<id name="([^"]*)"[^/]*\/>/<item type="id" name="\1"\/>/g' {} +
      find "$dir/res" -name '*.xml' -exec sed -i '/android:lStar/d' {} +
    fi
  done
  touch $stamp
}

aapt_package() {
  rm -rf $T/gen; mkdir -p $T/gen
  local args=() pkgs=()
  for dir in $M/libres/*/; do
    [ -d "$dir/res" ] || continue
    args+=(-S "$dir/res")
    pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
  done
  local extra; extra=$(printf '%s\n' "${pkgs[@]}" | sort -u | paste -sd: -)
  aapt package -f -m --auto-add-overlay --no-version-vectors \
    -M src/main/AndroidManifest.xml -S src/main/res "${args[@]}" \
    -I $FRAMEWORK_RES --extra-packages "$extra" -J $T/gen -F $T/resources.ap_
}

copy_sources() { # the first-commit sources less not-built.txt
  rm -rf $T/src-main; mkdir -p $T/src-main
  (cd src/main/java && find . -type f \( -name '*.kt' -o -name '*.java' \) | sed 's|^\./||' | sort) > $T/all-sources.txt
  grep -v -e '^#' -e '^$' "$NOT_BUILT" | sort > $T/not-built.sorted
  comm -23 $T/all-sources.txt $T/not-built.sorted > $T/built-sources.txt
  tar -C src/main/java -cf - -T $T/built-sources.txt | tar -C $T/src-main -xf -
}

main() {
  mkdir -p $T
  unpack_aars
  aapt_package
  copy_sources
  rm -rf $T/classes; mkdir -p $T/classes
  local cp; cp=$(classpath $M/main.classpath)
  kotlinc "$cp" $T/classes $T/src-main stubs $T/gen
  javac_all "$T/classes:$cp" $T/classes $T/src-main stubs $T/gen
}

test_build() {
  rm -rf $T/test-classes $T/test-lib-classes; mkdir -p $T/test-classes $T/test-lib-classes
  # aars that only the tests use (androidx.test ...): their classes into target/test-lib-classes
  for aar in $(tr ':' '\n' < $M/test.classpath | grep '\.aar$' | grep -v -x -F -f <(tr ':' '\n' < $M/main.classpath)); do
    unzip -q -o -p "$aar" classes.jar > $T/test-lib-classes/classes.jar
    unzip -q -o $T/test-lib-classes/classes.jar -d $T/test-lib-classes
  done
  rm -f $T/test-lib-classes/classes.jar
  local cp; cp=$(classpath $M/test.classpath):$T/test-lib-classes:$T/classes
  if [ -n "$(find src/test/java -name '*.kt' -print -quit 2>/dev/null)" ]; then
    kotlinc "$cp" $T/test-classes src/test/java
  fi
  javac_all "$T/test-classes:$cp" $T/test-classes src/test/java
  [ -d src/test/resources ] && cp -r src/test/resources/. $T/test-classes/
  mkdir -p $T/test-classes/com/android/tools
  cat > $T/test-classes/com/android/tools/test_config.properties <<EOF
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$T/resources.ap_
android_custom_package=com.lanroria.promusica
EOF
}

case "${1:-}" in
  main) main ;;
  test) test_build ;;
  *) echo "usage: tools/build.sh main|test" >&2; exit 2 ;;
esac
