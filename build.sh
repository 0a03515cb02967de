#!/usr/bin/env bash
# Builds the app: fetches the AndroidX/other AARs, unpacks them, compiles all Android resources with
# Debian's aapt (R classes into build/gen, the resource table into build/resources.ap_), then runs Maven.
#   ./build.sh test             build and run the tests
#   ./build.sh start [Activity] start the app in Robolectric (the launcher activity, or the one named)
#   ./build.sh server [port]    run the stand-in server on its own
set -euo pipefail
cd "$(dirname "$0")"
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
AARS=build/aars

mvn -q -B dependency:copy@aars
pkgs=(); resdirs=()
for aar in "$AARS"/*.aar; do
  d="${aar%.aar}"
  if [ ! -f "$d/AndroidManifest.xml" ]; then
    rm -rf "$d"; mkdir -p "$d"; unzip -q -o "$aar" -d "$d"
    [ -f "$d/classes.jar" ] || (cd "$d" && mkdir -p empty && jar cf classes.jar -C empty .)
    # aapt 1 rejects three aapt2-isms
    if [ -d "$d/res" ]; then
      find "$d/res" -name '*.xml' -exec sed -i -E \
        -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
        -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' \
        -e 's#"@id/#"@+id/#g' {} +
    fi
  fi
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    resdirs+=(-S "$d/res")
    pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
  fi
done
# R classes of this app's own library packages, named in the code
pkgs+=(com.galtalin.lib com.galtalin.base com.galtalin.topon com.google.android.exoplayer2.ui)
rm -rf build/gen && mkdir -p build/gen
aapt package -f -m --auto-add-overlay --no-version-vectors -M src/main/AndroidManifest.xml -S src/main/res -A src/main/assets "${resdirs[@]}" \
  -I "$FRAMEWORK" -J build/gen -F build/resources.ap_ --extra-packages "$(IFS=:; echo "${pkgs[*]}")"

# Sources: src/main/java less the files listed in build-excludes.txt (not yet in the build), linked into build/src
rm -rf build/src && mkdir -p build/src
(cd src/main/java && find . -type f \( -name '*.kt' -o -name '*.java' \) | sed 's#^\./##' | sort) \
  | grep -vxF -f <(grep -v '^#' build-excludes.txt | sed '/^$/d') | while read -r f; do
  mkdir -p "build/src/$(dirname "$f")"; ln -s "$PWD/src/main/java/$f" "build/src/$f"
done

case "${1:-test}" in
  test) shift $(($# > 0)); mvn -B test "$@" ;;
  server) mvn -q -B compile && java -cp "target/classes:$(mvn -q -B dependency:build-classpath -Dmdep.outputFile=/dev/stdout)" server.StandInServerKt ${2:-} ;;
  start) mvn -q -B test -Dtest=Launcher -Dsurefire.failIfNoSpecifiedTests=false -Dlaunch.activity="${2:-}" ;;
  *) mvn -B "$@" ;;
esac
